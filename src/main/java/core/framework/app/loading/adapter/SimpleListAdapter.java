/*
 * Base list adapter that reads count and items straight from the list it was given, so changes to
 * that list show after the adapter is told of them. getView inflates a row only when no recycled
 * view is passed in, and binds the item every time.
 */
package core.framework.app.loading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter whose subclasses give each row's layout and fill the row from its item.
 */
public abstract class SimpleListAdapter<T> extends BaseAdapter {

    public Context context;
    public List<T> dataList;

    public SimpleListAdapter(Context context, List<T> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Used only when a new row is inflated; a recycled row keeps the layout it was first made
     * with.
     */
    public abstract int getLayoutRes(int position);

    /**
     * A recycled row still shows its previous item, so each field must be set here.
     */
    public abstract void bindItem(T item, View itemView);

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(getLayoutRes(position), parent, false);
        }
        bindItem(getItem(position), convertView);
        return convertView;
    }
}
