// Stand-in for com.devlomi.record_view.RecordButton (RecordView library): a microphone button. Once
// linked to a RecordView, pressing starts a recording, sliding moves towards cancel, releasing
// finishes; unlinked, a tap reports to the OnRecordClickListener.
package com.devlomi.record_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import androidx.appcompat.widget.AppCompatImageView;

public class RecordButton extends AppCompatImageView {
  private RecordView recordView;
  private OnRecordClickListener clickListener;

  public RecordButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (getDrawable() == null) setImageResource(android.R.drawable.ic_btn_speak_now);
  }

  public void setRecordView(RecordView recordView) {
    this.recordView = recordView;
  }

  public void setOnRecordClickListener(OnRecordClickListener listener) {
    clickListener = listener;
  }

  @Override
  public boolean onTouchEvent(MotionEvent e) {
    switch (e.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        if (recordView != null) recordView.start();
        break;
      case MotionEvent.ACTION_MOVE:
        if (recordView != null) recordView.slide(e.getRawX());
        break;
      case MotionEvent.ACTION_UP:
        if (recordView != null) recordView.finish();
        else if (clickListener != null) clickListener.onClick(this);
        break;
      case MotionEvent.ACTION_CANCEL:
        if (recordView != null) recordView.cancel();
        break;
    }
    return true;
  }
}
