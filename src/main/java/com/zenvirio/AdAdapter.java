/*
 * Displays native ad data in a RecyclerView, one row per ad, with an image and a title taken from
 * each ad. The adapter keeps the list it is given rather than a copy, so the owner adds ads to
 * that same list and then calls a notify method to make new rows appear.
 */
package com.zenvirio;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hyhg.tp.R;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.List;

public class AdAdapter extends RecyclerView.Adapter<AdAdapter.ItemViewHolder> {
    private Context context;

    /**
     * Shared with the caller; getItemCount and onBindViewHolder read it directly, so its current
     * size decides how many rows exist.
     */
    private List<NativeUnifiedADData> list;

    public AdAdapter(Context context, List<NativeUnifiedADData> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_ad_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        NativeUnifiedADData data = list.get(position);
        // Logs each bound ad's pattern type under the tag "Tag"; the value does not change how the
        // row is drawn.
        Log.i("Tag","" + data.getAdPatternType());
        // The image view loads the picture from the ad's image URL.
        holder.sdwImage.setImageURI(data.getImgUrl());
        holder.tvTitle.setText(data.getTitle());
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        public SimpleDraweeView sdwImage;
        public AppCompatTextView tvTitle;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused each time the row is rebound.
            sdwImage = itemView.findViewById(R.id.sdw_image);
            tvTitle = itemView.findViewById(R.id.tv_title);

        }
    }
}
