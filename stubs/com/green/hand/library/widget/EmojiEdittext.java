// Stand-in for the emoji library's EmojiEdittext (com.green.hand.library.widget): the text box that the emoji board writes into.
package com.green.hand.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EmojiEdittext extends EditText {
    public EmojiEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
