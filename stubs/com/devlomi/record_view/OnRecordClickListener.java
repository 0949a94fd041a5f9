// Stand-in for com.devlomi.record_view.OnRecordClickListener (RecordView library).
package com.devlomi.record_view;

import android.view.View;

public interface OnRecordClickListener {
  void onClick(View v);
}
