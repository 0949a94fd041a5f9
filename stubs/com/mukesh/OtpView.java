// Stand-in for com.mukesh.OtpView (android-otpview-pinview library): the app only reads the entered
// code, so this is a text field for digits.
package com.mukesh;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {
  public OtpView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setInputType(InputType.TYPE_CLASS_NUMBER);
  }
}
