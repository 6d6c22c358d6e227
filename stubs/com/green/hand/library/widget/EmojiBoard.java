// Stand-in for the emoji library's EmojiBoard (com.green.hand.library.widget): a hidden board of emoji that hands the tapped one, or "/DEL", to its listener.
package com.green.hand.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

public class EmojiBoard extends GridLayout {

    public interface d_2 {
        void a(String code);
    }

    public d_2 itemClickListener;

    public EmojiBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(7);
        setVisibility(GONE);
        for (int codePoint = 0x1F600; codePoint <= 0x1F614; codePoint++) {
            String emoji = new String(Character.toChars(codePoint));
            addKey(emoji, emoji);
        }
        addKey("/DEL", "Del");
    }

    public void addKey(final String code, String label) {
        TextView key = new TextView(getContext());
        key.setText(label);
        key.setTextSize(24);
        key.setGravity(Gravity.CENTER);
        key.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.a(code);
                }
            }
        });
        LayoutParams params = new LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f));
        params.width = 0;
        addView(key, params);
    }

    public void setItemClickListener(d_2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /** Shows the board, or hides it when shown. */
    public void i() {
        setVisibility(getVisibility() == VISIBLE ? GONE : VISIBLE);
    }
}
