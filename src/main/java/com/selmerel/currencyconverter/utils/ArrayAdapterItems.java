/*
 * Renders each CurrencyItem as a "name/symbol" row in the platform's simple_list_item_1 layout, in
 * both the closed view and the open drop-down list. The list is handed to the base ArrayAdapter,
 * which answers count and item lookups, and a copy of the same reference is kept here so getView
 * can read the item fields directly. Each row's TextView is cached in a ViewHolder stored as the
 * view's tag, so recycled rows skip the lookup.
 */
package com.selmerel.currencyconverter.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.selmerel.currencyconverter.model.CurrencyItem;

import java.util.ArrayList;

/**
 * A simple adapter to display the name and symbol for each item
 */

public class ArrayAdapterItems extends ArrayAdapter<CurrencyItem> {

    private ArrayList<CurrencyItem> items;

    public ArrayAdapterItems(@NonNull Context context, int resource, @NonNull ArrayList<CurrencyItem> objects) {
        super(context, resource, objects);
        // getView indexes this reference while the base class supplies getCount, so both must stay
        // the same list for the positions to agree.
        this.items = objects;
    }


    /**
     * How many items are in the data set represented by this Adapter.
     *
     * @return Count of items.
     */
    @Override
    public int getCount() {
        return super.getCount();
    }


    /**
     * Get the data item associated with the specified position in the data set.
     *
     * @param position Position of the item whose data we want within the adapter's
     *                 data set.
     * @return The data at the specified position.
     */
    @Nullable
    @Override
    public CurrencyItem getItem(int position) {
        return super.getItem(position);
    }


    /**
     * Shows "name/symbol" of the item in a simple list row, reusing the row view when possible.
     *
     * @param position    The position of the item within the adapter's data set.
     * @param convertView The old view to reuse, if possible.
     * @param parent      The parent that this view will eventually be attached to
     * @return A View corresponding to the data at the specified position.
     */
    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Rows always use the platform layout and are inflated with no parent, so the resource
            // id given to the constructor has no effect on what getView draws.
            convertView = inflater.inflate(android.R.layout.simple_list_item_1, null);

            viewHolder = new ViewHolder();
            viewHolder.textView = convertView.findViewById(android.R.id.text1);

            convertView.setTag(viewHolder);
        } else {
            // Only this method sets the tag, so a recycled view must be one this adapter created
            // or the cast fails.
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // An item with name "Euro" and symbol "€" shows as "Euro/€".
        viewHolder.textView.setText(items.get(position).getName() + "/" + items.get(position).getSymbol());

        return convertView;
    }

    /**
     * Shows the same "name/symbol" rows in the open drop-down list.
     */
    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    static class ViewHolder {
        TextView textView;
    }

}
