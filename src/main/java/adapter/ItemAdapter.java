/*
 * Binds catalogue items to grid cells in a RecyclerView; subclasses give each item's name, preview
 * address and detail screen. items is the full list and shown the current subset: filter swaps
 * shown, and the count, the binding and the tap all read shown, so positions are places in the
 * filtered list. Previews download on a shared pool and are posted back to the cell.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.minecraftpe.R;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A grid of catalogue items, each showing its name and its preview image (fetched off the main
 * thread). The filters narrow the items shown.
 */
public abstract class ItemAdapter<T> extends RecyclerView.Adapter<ItemAdapter.Holder> {
    /**
     * Static, so every adapter shares it and at most two previews download at a time.
     */
    private static final ExecutorService PREVIEWS = Executors.newFixedThreadPool(2);

    public final Context context;
    public final ArrayList<T> items;
    public ArrayList<T> shown;

    ItemAdapter(Context context, ArrayList<T> items) {
        this.context = context;
        this.items = items;
        this.shown = items;
    }

    abstract String name(T item);

    abstract String preview(T item);

    /** Puts the item's values where its detail screen reads them and returns that screen. */
    abstract Class<?> select(T item);

    /** Shows the items whose name contains the text, ignoring case; "" shows them all. */
    void filter(CharSequence text) {
        // Lowercasing both sides with Locale.ROOT keeps the match free of the device language: the
        // query "Cat" matches the name "Big CAT House".
        String query = text.toString().toLowerCase(Locale.ROOT);
        ArrayList<T> matches = new ArrayList<>();
        for (T item : items) {
            if (name(item).toLowerCase(Locale.ROOT).contains(query)) {
                matches.add(item);
            }
        }
        shown = matches;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        final T item = shown.get(position);
        holder.name.setText(name(item));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, select(item)).putExtra("position", position));
            }
        });
        // A recycled cell may still show an earlier item's preview, so it is reset before the
        // download starts.
        holder.preview.setImageResource(R.drawable.preview_placeholder);
        final String url = preview(item);
        // The tag marks the address this cell now wants; a download that ends after the cell was
        // rebound finds another tag and is dropped.
        holder.preview.setTag(url);
        PREVIEWS.execute(new Runnable() {
            @Override
            public void run() {
                // A null, malformed or unreachable address throws here and ends in the catch,
                // leaving the placeholder.
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // Views may only be changed on the UI thread, so the bitmap is posted to the
                    // image view; decodeStream gives null for data it cannot read.
                    holder.preview.post(new Runnable() {
                        @Override
                        public void run() {
                            if (bitmap != null && url.equals(holder.preview.getTag())) {
                                holder.preview.setImageBitmap(bitmap);
                            }
                        }
                    });
                } catch (Exception e) {
                    // No preview: the placeholder stays.
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView preview;
        public final TextView name;

        Holder(View view) {
            super(view);
            preview = view.findViewById(R.id.imgPreview);
            name = view.findViewById(R.id.txtName);
        }
    }
}
