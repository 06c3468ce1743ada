/*
 * Lists notification categories; each row shows a title, tip text, an optional icon, a short
 * timestamp of the newest message and an unread-count badge. Tapping a row builds a Bundle from
 * that category's type title and code. It then swaps the routed message-list fragment into
 * R.id.container and adds it to the back stack. The host fragment is reached by casting the
 * registered click listener to NotificationCenterItemSelectListener, so a listener of that type
 * must be set before any tap. setData diffs the old rows against the new ones with PageDiffUtil
 * and dispatches the changes row by row.
 */
package com.telvetia.overseasapp.ui.notifications;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.utils.PageDiffUtil;
import com.telvetia.overseasapp.databinding.LayoutNotificationCenterItemBinding;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;
import com.telvetia.overseasapp.model.bean.NotificationCenter;

import app.notifications.NotificationCenterItemSelectListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NotificationCenterItemAdapter extends RecyclerView.Adapter<NotificationCenterItemAdapter.NotificationCenterViewHolder> {
    private final Context context;
    /**
     * Never null after the constructor. It may be the caller's own list, which setData clears and
     * refills in place.
     */
    private final List<NotificationCenter> list;
    private NotificationCenterItemClickListener onItemClickListener;

    public static class NotificationCenterViewHolder extends RecyclerView.ViewHolder {
        public LayoutNotificationCenterItemBinding binding;

        public NotificationCenterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public NotificationCenterItemAdapter(Context context, List<NotificationCenter> list) {
        this.context = context;
        if (list == null) {
            this.list = new ArrayList<>();
        } else {
            this.list = list;
        }
    }

    @Override
    public NotificationCenterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutNotificationCenterItemBinding binding =
                LayoutNotificationCenterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        NotificationCenterViewHolder holder = new NotificationCenterViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(NotificationCenterViewHolder holder, int position) {
        holder.binding.notificationTvTitle.setText(list.get(position).getTitle());
        holder.binding.notificationTvTips.setText(list.get(position).getTips());
        // Only icon code "1" sets an image; any other code clears the ImageView.
        if ("1".equals(list.get(position).getIcons())) {
            holder.binding.notificationIvIcon.setImageResource(R.mipmap.icon_notification_center_0);
        } else {
            holder.binding.notificationIvIcon.setImageDrawable(null);
        }
        SimpleDateFormat yearSdf = new SimpleDateFormat("yy-MM-dd");
        SimpleDateFormat monthSdf = new SimpleDateFormat("MM-dd");
        SimpleDateFormat daySdf = new SimpleDateFormat("HH:mm");
        // A time of 0 means there is no message time. INVISIBLE rather than GONE keeps the space,
        // so the row layout does not shift.
        if (list.get(position).getNewMsgTime() == 0) {
            holder.binding.notificationTvTime.setVisibility(View.INVISIBLE);
        } else {
            Date currentDate = new Date(System.currentTimeMillis());
            Date messageDate = new Date(list.get(position).getNewMsgTime());
            String dateString;
            // The current and message times are compared by year, then by month, in the default
            // time zone. A message from another year shows "yy-MM-dd", one from another month of
            // this year shows "MM-dd", and any day within this month shows only "HH:mm".
            if (currentDate.getYear() != messageDate.getYear()) {
                dateString = yearSdf.format(messageDate);
            } else if (currentDate.getMonth() != messageDate.getMonth()) {
                dateString = monthSdf.format(messageDate);
            } else {
                dateString = daySdf.format(messageDate);
            }

            holder.binding.notificationTvTime.setVisibility(View.VISIBLE);
            holder.binding.notificationTvTime.setText(dateString);
        }

        // The badge is hidden but keeps its space when the count is 0. Counts above 99 show "...",
        // so 120 shows "..." while 99 shows "99".
        holder.binding.notificationTvNum.setVisibility((list.get(position).getNewNums() == 0
                ? View.INVISIBLE : View.VISIBLE));
        holder.binding.notificationTvNum.setText(list.get(position).getNewNums() > 99 ?
                "..." : list.get(position).getNewNums() + "");

        holder.binding.notificationRlCenterBg.setOnClickListener(v -> {
            // The position is read at tap time so that a row moved after binding opens the
            // category it now shows. NO_POSITION appears while the row is being removed or updates
            // are pending.
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition != RecyclerView.NO_POSITION) {
                openNotificationList(holder, currentPosition, v);
            }
        });

    }

    /* 查看通知中心列表 items */
    public void openNotificationList(NotificationCenterViewHolder holder, int position, View view) {
        NotificationCenter center = list.get(position);
        // The listener must be a NotificationCenterItemSelectListener: another type fails this
        // cast, and with no listener set, reading fragment throws.
        Fragment hostFragment = ((NotificationCenterItemSelectListener) onItemClickListener).fragment;
        Bundle bundle = new Bundle();
        bundle.putSerializable("listType", center.getNotificationTypeTitle());
        bundle.putSerializable("typeCode", center.getTypeCode());
        Fragment fragment = (Fragment) BaseRouterUtils.navigation("/notifications/msg_list_fragment", bundle);
        // The replace goes through the host's parent fragment manager, so the message list takes
        // over the container the host sits in. The back stack entry uses the route path, so Back
        // returns to the category list.
        hostFragment.getParentFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack("/notifications/msg_list_fragment").commit();
    }

    @Override
    public int getItemCount() {
        // list is never null after the constructor, so this always returns its size.
        return list == null ? 0 : list.size();
    }

    public void setData(List<NotificationCenter> data) {
        // calculateDiff finishes while list still holds the old rows. Clearing first would make
        // PageDiffUtil compare against the new data.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new PageDiffUtil(list, data));
        list.clear();
        list.addAll(data);
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Empty marker type; any data from the listener is read only after the cast in
     * openNotificationList.
     */
    public interface NotificationCenterItemClickListener {
    }

    public void setOnItemClickListener(NotificationCenterItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
