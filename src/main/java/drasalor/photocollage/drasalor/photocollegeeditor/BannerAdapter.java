/*
 * Binds one card per banner entry from parallel lists in AppConfig: the title, an image name
 * appended to a fixed base URL and loaded with Glide, a background color, and a link that opens
 * when the image is tapped. The item count comes from AppConfig.titles, and imageNames and urls
 * are read at the same position, so they need an entry for every title. colors has a fallback when
 * it is shorter.
 */
package drasalor.photocollage.drasalor.photocollegeeditor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerHolder> {

    private Context context;
    String title;
    private List<String> items;

    public BannerAdapter(Context context) {
        this.context = context;
        this.items = items;
        this.title = title;
    }
    @Override
    public int getItemCount() {
        return AppConfig.titles.size();
    }

        @Override
    public BannerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BannerHolder holder, int position) {
        bindHolder(holder, position);
    }

    /**
     * Each part of the binding is guarded on its own, so a failed image load does not stop the
     * color and click listener from being set.
     */
    public void bindHolder(final BannerHolder holder, final int position) {
        holder.nameView.setText(AppConfig.titles.get(position));
        try {
            // An IllegalArgumentException from the Glide request is logged, and binding goes on
            // with the placeholder or the previous image.
            Glide.with(context).load("http://apps.bannerhost.example/images/banner/" + AppConfig.imageNames.get(position)).placeholder(R.drawable.placeholder).into(holder.imageView);
        }catch (IllegalArgumentException e){
            e.printStackTrace();
        }
        try {
            // When colors is shorter than titles, positions past its end use colors[1]; with 3
            // colors, position 5 gets colors[1].
            holder.cardView.setBackgroundColor(AppConfig.colors[position]);
        } catch (ArrayIndexOutOfBoundsException e) {
            holder.cardView.setBackgroundColor(AppConfig.colors[1]);
            e.printStackTrace();
        }
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the card is bound, and its URL is opened with
                // ACTION_VIEW through the adapter's context.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.urls.get(position)));
                context.startActivity(i);
            }
        });


    }

    public BannerHolder inflateHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.style_gridview_adapter, parent, false);
        return new BannerHolder(itemView);
    }

    public class BannerHolder extends RecyclerView.ViewHolder {
        RelativeLayout cardView;
        ImageView imageView;
        TextView nameView;

        public BannerHolder(View v) {
            super(v);
            cardView = (RelativeLayout) v.findViewById(R.id.card);
            imageView = (ImageView) v.findViewById(R.id.grid_image);
            nameView = (TextView) v.findViewById(R.id.appname);
            // A TextView set to marquee ellipsizing scrolls only while it is selected, so the
            // selected state is set once when the holder is created.
            nameView.setSelected(true);

        }
    }
}
