/*
 * Wires FeedBackActivity to its layout: the constructor fills four view fields and routes clicks
 * on iv_back, iv_01, iv_02 and bt_01 to onViewClicked, keeping each clicked view so unbind can
 * detach its listener. unbind may run only once; it nulls the target's fields and this binding's
 * references.
 */
package com.velviro.ybsjyxiongan.activity.complain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velviro.ybsjyxiongan.R;
import com.green.hand.library.widget.EmojiBoard;
import com.green.hand.library.widget.EmojiEdittext;

public class FeedBackActivity_ViewBinding implements Unbinder {
  public FeedBackActivity target;

  public View ivBackView;

  public View iv01View;

  public View iv02View;

  public View bt01View;

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.et_01 = Utils.findRequiredViewAsType(source, R.id.et_01, "field 'et_01'", EditText.class);
    // The field name differs from the id: ll_01 is stored in ll_root_view, and the error text
    // names the field.
    target.ll_root_view = Utils.findRequiredViewAsType(source, R.id.ll_01, "field 'll_root_view'", LinearLayout.class);
    // et_02 must be an EmojiEdittext and input_emoji_board an EmojiBoard, or the lookup throws.
    target.textEditor = Utils.findRequiredViewAsType(source, R.id.et_02, "field 'textEditor'", EmojiEdittext.class);
    target.emojiBoard = Utils.findRequiredViewAsType(source, R.id.input_emoji_board, "field 'emojiBoard'", EmojiBoard.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener shares one enabled flag across these listeners, so a second tap on
    // any of them before the first is processed is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_01, "method 'onViewClicked'");
    iv01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_02, "method 'onViewClicked'");
    iv02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_01, "method 'onViewClicked'");
    bt01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // Throws on a second call because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_01 = null;
    target.ll_root_view = null;
    target.textEditor = null;
    target.emojiBoard = null;

    // Removing the listeners drops their references to target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    iv01View.setOnClickListener(null);
    iv01View = null;
    iv02View.setOnClickListener(null);
    iv02View = null;
    bt01View.setOnClickListener(null);
    bt01View = null;
  }
}
