/*
 * A ViewFlipper that builds one single-line, vertically centered TextView per string and cycles
 * through them on ViewFlipper's own timer. Each call to startWithList first removes every child.
 * Each view's click listener reports its fixed list index through the listener field, which is
 * read at tap time, so setOnItemClickListener may be called before or after the list is set.
 */
package com.syvira.android.jurassicpark.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Shows the given texts one after another; a tap reports the position of the text shown.
 */
public class MarqueeView extends ViewFlipper {

    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startWithList(List<String> list) {
        removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            final int position = i;
            final TextView textView = new TextView(getContext());
            textView.setText(list.get(i));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setSingleLine(true);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) onItemClickListener.onItemClick(position, textView);
                }
            });
            addView(textView);
        }
        // With zero or one text there is nothing to flip to, so flipping is not started; an empty
        // list leaves the view with no children.
        if (list.size() > 1) startFlipping();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
