// Stand-in for com.devlomi.record_view.OnRecordListener (RecordView library).
package com.devlomi.record_view;

public interface OnRecordListener {
  void onStart();

  void onCancel();

  /** recordTime: milliseconds between press and release. */
  void onFinish(long recordTime);

  /** Released within a second while recordings that short are not allowed. */
  void onLessThanSecond();
}
