// Stand-in for the support library's RecyclerView: a platform ListView that runs the adapter's holders.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

public class RecyclerView extends ListView {

    public abstract static class a<VH extends w> {
        /** The number of rows. */
        public abstract int a();

        /** Binds the row at position to the holder. */
        public abstract void a(VH holder, int position);

        /** Creates a holder for the view type. */
        public abstract VH b(ViewGroup parent, int viewType);

        /** The view type of the row at position. */
        public int b(int position) {
            return 0;
        }
    }

    public abstract static class w {
        public final View itemView;

        public w(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class ItemDecoration {
        public abstract void decorate(RecyclerView list);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /**
     * Runs the decoration once, right away, whereas the library's decorations take part in every
     * layout and draw.
     */
    public void a(ItemDecoration decoration) {
        decoration.decorate(this);
    }

    public <VH extends w> void setAdapter(final a<VH> adapter) {
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return adapter.a();
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Builds a new holder for every row and ignores convertView, so unlike the library
                // nothing is recycled.
                VH holder = adapter.b(parent, adapter.b(position));
                adapter.a(holder, position);
                return holder.itemView;
            }
        });
    }
}
