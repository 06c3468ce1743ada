/*
 * Lists the messages of one notification category; each row shows a formatted date, title, body
 * text and an unread dot. Tapping a row passes the host fragment's title and that message's body
 * to the routed details fragment. That fragment then replaces R.id.container and is added to the
 * back stack. The host is reached by casting the click listener to NotificationTypeSelectListener,
 * so a listener of that type must be set before any tap. setData updates the rows through a
 * PageDiffUtil diff.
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
import com.telvetia.overseasapp.databinding.LayoutNotificationTypeItemBinding;
import com.telvetia.overseasapp.framework.router.BaseRouterUtils;
import com.telvetia.overseasapp.model.bean.NotificationCenterTypeList;

import app.notifications.NotificationTypeSelectListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NotificationTypeItemAdapter extends RecyclerView.Adapter<NotificationTypeItemAdapter.NotificationTypeViewHolder> {
    private final Context context;
    private final List<NotificationCenterTypeList> list;
    private NotificationTypeItemClickListener onItemClickListener;

    public static class NotificationTypeViewHolder extends RecyclerView.ViewHolder {
        public LayoutNotificationTypeItemBinding binding;

        public NotificationTypeViewHolder(View itemView) {
            super(itemView);
        }
    }

    public NotificationTypeItemAdapter(Context context, List<NotificationCenterTypeList> list) {
        this.context = context;
        if (list == null) {
            this.list = new ArrayList<>();
        } else {
            this.list = list;
        }
    }

    @Override
    public NotificationTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutNotificationTypeItemBinding binding =
                LayoutNotificationTypeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        NotificationTypeViewHolder holder = new NotificationTypeViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(NotificationTypeViewHolder holder, int position) {
        // Full date and time in the default time zone. There is no special case for 0, so a
        // msgDate of 0 is shown as the epoch instant in local time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date(list.get(position).getMsgDate());
        String time = simpleDateFormat.format(date);
        holder.binding.notificationTvTypeDate.setText(time);
        holder.binding.tvTitle.setText(list.get(position).getMsgTitle());
        holder.binding.tvMsg.setText(list.get(position).getMsgDetails());
        // The dot is visible only while the message is unread.
        holder.binding.vMsgIsRead.setVisibility(list.get(position).getMsgIsRead() ? View.GONE : View.VISIBLE);

        /* 查看消息详情 */
        holder.binding.notificationRlCenterBg.setOnClickListener(v -> {
            // The position is read at tap time so that a moved row opens the message it now shows.
            // Taps during removal, when the position is NO_POSITION, are ignored.
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition != RecyclerView.NO_POSITION) {
                openMessageDetails(holder, currentPosition, v);
            }
        });
    }

    /* 查看消息详情 */
    public void openMessageDetails(NotificationTypeViewHolder holder, int position, View view) {
        NotificationCenterTypeList item = list.get(position);
        // Fails if the listener is not a NotificationTypeSelectListener or was never set.
        NotificationsListFragment hostFragment = ((NotificationTypeSelectListener) onItemClickListener).fragment;
        Bundle bundle = new Bundle();
        // The heading comes from the host fragment rather than from the item, so every message
        // opened from this list shares one title.
        bundle.putSerializable("title", hostFragment.title);
        // These keys match the fields NotificationsDetailsFragment fills through ARouter
        // injection.
        bundle.putSerializable("msg", item.getMsgDetails());
        Fragment fragment = (Fragment) BaseRouterUtils.navigation("/notifications/msg_details_fragment", bundle);
        hostFragment.getParentFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack("/notifications/msg_details_fragment").commit();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setData(List<NotificationCenterTypeList> data) {
        // The diff is computed before list is cleared, while it still holds the old rows.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new PageDiffUtil(list, data));
        list.clear();
        list.addAll(data);
        diffResult.dispatchUpdatesTo(this);
    }

    public interface NotificationTypeItemClickListener {
    }

    public void setOnItemClickListener(NotificationTypeItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
