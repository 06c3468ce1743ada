/*
 * Shows the picked feedback images as rounded tiles in a RecyclerView, followed by one extra "add"
 * tile while fewer than FeedbackViewModel.MAX_IMAGE_COUNT images are held. getItemCount decides
 * whether that extra slot exists, and onBindViewHolder treats any position past the end of the
 * list as the add tile. Taps on the add and delete buttons go to the FeedbackImageActionListener
 * given to setOnItemClickListener. setData refills the list in place and redraws every row.
 */
package com.telvetia.overseasapp.ui.feedback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.LayoutFeedbackImageItemBinding;

import java.util.ArrayList;
import java.util.List;

public class FeedbackImageAdapter extends RecyclerView.Adapter<FeedbackImageAdapter.FeedbackImageViewHolder> {
    private Context context;
    /**
     * Never null after the constructor. The adapter keeps the caller's list object, so setData
     * clears and refills that same list the caller passed in.
     */
    private List<String> imageList;
    /**
     * Corner radius in pixels, read once from a dimension resource and reused by every
     * RoundedCorners transform.
     */
    private final int radius;
    /**
     * One drawable instance shared by all image tiles as a foreground overlay, shown until that
     * tile's image loads.
     */
    private final Drawable logoDrawable;

    public void setOnItemClickListener(FeedbackImageActionListener listener) {
        this.listener = listener;
    }

    public static class FeedbackImageViewHolder extends RecyclerView.ViewHolder {
        /**
         * Filled by onCreateViewHolder right after construction, so it is null only between the
         * constructor and that assignment.
         */
        public LayoutFeedbackImageItemBinding binding;

        public FeedbackImageViewHolder(View itemView) {
            super(itemView);
        }
    }

    public FeedbackImageAdapter(Context context, List<String> imageList) {
        this.context = context;
        this.imageList = imageList;
        if (this.imageList == null) {
            this.imageList = new ArrayList<>();
        }
        radius = context.getResources().getDimensionPixelSize(R.dimen.cm_list_tile_radius);
        logoDrawable = ContextCompat.getDrawable(context, R.drawable.layer_list_feedback_image_logo);
    }

    @SuppressLint({"NotifyDataSetChanged", "CheckResult"})
    @Override
    public void onBindViewHolder(FeedbackImageViewHolder holder, int position) {
        // Positions below the list size are images, and the one position equal to the size is the
        // add tile. For example, with 3 images getItemCount returns 4: positions 0 to 2 are images
        // and position 3 is the add tile.
        if (position < imageList.size()) {
            // The logo overlay covers the tile until a successful load clears it, so a failed load
            // keeps showing the logo. It is set before the load, because an image from the memory
            // cache is ready within the load call.
            holder.binding.fdIvLogo.setForeground(logoDrawable);
            Glide.with(context)
                    .load(imageList.get(position))
                    .transform(new CenterCrop(), new RoundedCorners(radius))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model,
                                                    Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model,
                                                       Target<Drawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            holder.binding.fdIvLogo.setForeground(null);
                            return false;
                        }
                    })
                    .into(holder.binding.fdIvLogo);

            // Visibilities and click handlers are set on every bind because a recycled holder may
            // last have shown the other kind of tile.
            holder.binding.fdIvAdd.setVisibility(View.GONE);
            holder.binding.fdIvDelete.setVisibility(View.VISIBLE);
            holder.binding.fdIvLogo.setVisibility(View.VISIBLE);
            // The listener field is read when the tap happens, so a listener set after binding
            // still gets the tap. With no listener set, the tap does nothing.
            holder.binding.fdIvDelete.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemDelete(holder, imageList.get(position));
                }
            });
            // Drops any add handler left over from when this holder last showed the add tile.
            holder.binding.fdIvAdd.setOnClickListener(null);
        } else {
            // On the add tile the image view is hidden, which also hides any logo overlay left
            // from an earlier image bind.
            holder.binding.fdIvAdd.setVisibility(View.VISIBLE);
            holder.binding.fdIvDelete.setVisibility(View.GONE);
            holder.binding.fdIvLogo.setVisibility(View.GONE);
            holder.binding.fdIvAdd.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemAdd(holder);
                }
            });
            holder.binding.fdIvDelete.setOnClickListener(null);
        }
    }

    @Override
    public FeedbackImageAdapter.FeedbackImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutFeedbackImageItemBinding binding = LayoutFeedbackImageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        FeedbackImageViewHolder holder = new FeedbackImageViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public int getItemCount() {
        int count;
        // The add tile exists only below the cap. With 8 images there are 9 rows (8 images plus
        // add); with 9 images there are 9 rows and no add tile.
        if (imageList.size() < FeedbackViewModel.MAX_IMAGE_COUNT) {
            count = imageList.size() + 1;
        } else {
            count = imageList.size();
        }
        return count;
    }

    private FeedbackImageActionListener listener;

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<String> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        // The list is refilled in place rather than replaced. notifyDataSetChanged rebinds every
        // row, so the add tile also appears or vanishes when the size crosses the cap.
        imageList.clear();
        imageList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * onItemAdd receives the holder of the add tile. onItemDelete receives the image tile's holder
     * and the path string stored at that position.
     */
    public interface FeedbackImageActionListener {
        void onItemAdd(FeedbackImageAdapter.FeedbackImageViewHolder holder);

        void onItemDelete(FeedbackImageAdapter.FeedbackImageViewHolder holder, String imagePath);
    }
}
