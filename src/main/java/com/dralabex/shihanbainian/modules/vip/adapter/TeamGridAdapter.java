/*
 * Feeds a grid with one text cell per string and shows at most one cell in the selected style. The
 * host changes the choice with setPosition, which triggers a redraw. getView then compares each
 * cell's index with the stored position.
 */
package com.dralabex.shihanbainian.modules.vip.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;

import java.util.List;

/**
 * Grid of filter choices (plain texts) with at most one selected; position -1 selects none.
 */
public class TeamGridAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;
    /**
     * -1 matches no index, so nothing is selected until setPosition is called. Any value at or
     * beyond getCount also selects nothing.
     */
    private int position = -1;

    public TeamGridAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Selects the cell at position (-1 for none) and redraws.
     */
    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    public int getPosition() {
        return position;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid. getItem and getView index the list directly, so they
        // rely on being asked only for positions below getCount.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled TextView is reused; otherwise text_condition is inflated without a parent,
        // and its root must be a TextView for the cast.
        @SuppressLint("InflateParams") TextView textView = convertView instanceof TextView
                ? (TextView) convertView : (TextView) View.inflate(context, R.layout.text_condition, null);
        textView.setText(list.get(position));
        // Both branches set the background and the text colour, because a recycled cell may still
        // carry the other style. After setPosition(2), cell 2 gets the selected style and every
        // other cell the unselected one.
        if (position == this.position) {
            //选中
            textView.setBackgroundResource(R.drawable.shape_round_f23051_fff2f5);
            textView.setTextColor(0xfff23051);
        } else {
            //未选中
            textView.setBackgroundResource(R.drawable.shape_round_999faa);
            textView.setTextColor(0xff141922);
        }
        return textView;
    }
}
