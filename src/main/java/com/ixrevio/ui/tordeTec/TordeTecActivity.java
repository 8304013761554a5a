/*
 * Runs an email verification screen in two steps that share the otpMode flag. In the first step
 * sendVerification checks the trimmed email against the platform email pattern and requests an
 * OTP, and OtpSentHandler gets the result. In OTP mode it instead sends the email with the entered
 * PIN to EmailOtpVerifier, and VerificationCompleteHandler gets that result. Any edit to the email
 * puts the form back to the first step: it hides the PIN area, clears the PIN and sets otpMode to
 * false.
 */
package com.ixrevio.ui.tordeTec;

import com.ixrevio.R;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import kotlin.coroutines.Continuation;

import app.auth.SentEmailOtpContinuationKt;
import app.auth.EmailOtpVerifier;
import app.callbacks2.BaseActivity;
import app.labs.ClickRouter;
import app.support.CommonUtilsKt;
import app.ui.binding.PinFormBinding;
import app.ui.callbacks.ActionClickListener;
import app.ui.callbacks.ClickDispatcher2;
import app.ui.callbacks.ClickDispatcher3;
import tordetec.OtpSentHandler;
import tordetec.VerificationCompleteHandler;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

public final class TordeTecActivity
  extends BaseActivity
{
  public static final int DEFAULT_MODE = 0;
  /**
   * Set in onCreate. Every access checks it and throws an uninitialized-property exception while
   * it is null, so sendVerification and the watcher must only run after onCreate.
   */
  public PinFormBinding binding;
  /**
   * Chooses which step sendVerification performs: false requests an OTP for the email, true
   * verifies the entered PIN. The email watcher sets it back to false on each edit.
   */
  public boolean otpMode;
  
  public final void sendVerification()
  {
    PinFormBinding screen = binding;
    if (screen == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("screen");
      throw null;
    }
    String email = StringsKt.trim(String.valueOf(screen.inputField.getText())).toString();
    if (otpMode)
    {
      screen = binding;
      if (screen == null)
      {
        Intrinsics.throwUninitializedPropertyAccessException("screen");
        throw null;
      }
      // A PIN shorter than 6 characters after StringsKt.trim only shows a message and sends nothing; for
      // example 5 characters are rejected, while 6 or more proceed.
      if (StringsKt.trim(String.valueOf(screen.pinEntry.getText())).toString().length() < 6)
      {
        String message = getString(2131952137);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        CommonUtilsKt.showMessage(this, message, false, false);
      }
      else
      {
        screen = binding;
        if (screen == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("screen");
          throw null;
        }
        String otp = StringsKt.trim(String.valueOf(screen.pinEntry.getText())).toString();
        CommonUtilsKt.showActivityLoading(this, null, 0.0F, 3);
        getAuthViewModel();
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(otp, "otp");
        // Holds the email and OTP for the verification call, which runs inside the LiveData
        // builder below.
        EmailOtpVerifier verifier = new EmailOtpVerifier(email, otp);
        // The call's response is read as an ApiResult, which the handler takes.
        LiveData result = CommonUtilsKt.liveDataOf(continuation -> CommonUtilsKt.fetchResult(
                call -> verifier.invoke((Continuation) call), continuation));
        VerificationCompleteHandler verificationCompleteHandler = new VerificationCompleteHandler(this);
        // Observed with this activity as lifecycle owner, so the handler is called only while the
        // screen is active and is removed when the screen is destroyed.
        result.observe(this, new LiveDataObserverWrapper(verificationCompleteHandler));
      }
      // Returning here keeps the OTP step from falling through to the email validation and OTP
      // request below.
      return;
    }
    // In the first step an invalid email only shows a message; for example "name@" fails
    // Patterns.EMAIL_ADDRESS and nothing is sent.
    if (!Patterns.EMAIL_ADDRESS.matcher(email).matches())
    {
      String message = getString(2131952601);
      Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
      CommonUtilsKt.showMessage(this, message, false, false);
      return;
    }
    CommonUtilsKt.showActivityLoading(this, null, 0.0F, 3);
    getAuthViewModel();
    Intrinsics.checkNotNullParameter(email, "email");
    // The call's response is read as an ApiResult, which the handler takes.
    LiveData result = CommonUtilsKt.liveDataOf(continuation -> CommonUtilsKt.fetchResult(
            call -> SentEmailOtpContinuationKt.sentEmailOtp(email, (Continuation) call), continuation));
    OtpSentHandler otpSentHandler = new OtpSentHandler(this);
    result.observe(this, new LiveDataObserverWrapper(otpSentHandler));
  }
  
  /**
   * Inflates the verification layout and stores its binding before anything reads it. It then
   * wires the back button, the styled title, the email watcher and the title, subtitle and submit
   * click listeners.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    LayoutInflater layoutInflater = getLayoutInflater();
    PinFormBinding pinFormBinding = (PinFormBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_editable_email_verification, null, false, null);
    Intrinsics.checkNotNullExpressionValue(pinFormBinding, "inflate(...)");
    // Must be assigned before the listeners below can run, since each of them reads binding and
    // throws if it is null.
    binding = pinFormBinding;
    setContentView(pinFormBinding.getRoot());
    PinFormBinding screen = binding;
    if (screen == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("screen");
      throw null;
    }
    ClickDispatcher2 backClickListener = new ClickDispatcher2(this, 12);
    screen.backButton.setOnClickListener(backClickListener);
    String prompt = getString(2131952426);
    Intrinsics.checkNotNullExpressionValue(prompt, "getString(...)");
    String action = getString(2131951857);
    Intrinsics.checkNotNullExpressionValue(action, "getString(...)");
    screen = binding;
    if (screen == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("screen");
      throw null;
    }
    // Plain prompt followed by the action text in bold
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
    spannableStringBuilder.append(prompt);
    spannableStringBuilder.append(" ");
    // Style 1 is bold, and the span starts after the prompt and space; for example prompt "Abc"
    // and action "Go" give start 4 and a span from 4 to 6.
    StyleSpan boldSpan = new StyleSpan(1);
    int start = spannableStringBuilder.length();
    spannableStringBuilder.append(action);
    spannableStringBuilder.setSpan(boldSpan, start, spannableStringBuilder.length(), 17);
    SpannedString title = new SpannedString(spannableStringBuilder);
    screen.titleText.setText(title);
    screen = binding;
    if (screen == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("screen");
      throw null;
    }
    TextView inputField = screen.inputField;
    Intrinsics.checkNotNullExpressionValue(inputField, "edtEmail");
    // Every edit of the email, even one that leaves the trimmed text unchanged, resets the form to
    // the first step.
    inputField.addTextChangedListener(new TextWatcher()
    {
      @Override
      public final void afterTextChanged(Editable editable)
      {
        String text;
        String trimmed;
        // A null editable or text falls back to an empty string, which fails the email pattern and
        // so clears the end icon.
        if (editable == null || (text = editable.toString()) == null || (trimmed = StringsKt.trim(text).toString()) == null) {
          trimmed = "";
        }
        TordeTecActivity activity = TordeTecActivity.this;
        PinFormBinding screen = activity.binding;
        if (screen == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("screen");
          throw null;
        }
        // The end icon shows only while the trimmed text matches the email pattern; passing null
        // removes it.
        Drawable drawable = Patterns.EMAIL_ADDRESS.matcher(trimmed).matches()
          ? ContextCompat.getDrawable(activity, R.drawable.ic_end_icon) : null;
        screen.inputLayout.setEndIconDrawable(drawable);
        screen = activity.binding;
        if (screen == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("screen");
          throw null;
        }
        // Visibility 8 is View.GONE, so the PIN container and subtitle are hidden and take no
        // space. The PIN is then cleared, so a PIN typed for an earlier email is not sent with a
        // new one.
        screen.container.setVisibility(8);
        screen = activity.binding;
        if (screen == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("screen");
          throw null;
        }
        screen.subtitleText.setVisibility(8);
        screen = activity.binding;
        if (screen == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("screen");
          throw null;
        }
        screen.pinEntry.setText("");
        screen = activity.binding;
        if (screen == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("screen");
          throw null;
        }
        // The submit text is reset and otpMode cleared last, so the next submit requests a new OTP
        // for the edited email.
        String str = activity.getString(2131953097);
        screen.submitButton.setText(str);
        activity.otpMode = false;
      }
      
      @Override
      public final void beforeTextChanged(CharSequence text, int start, int count, int after) {}
      
      @Override
      public final void onTextChanged(CharSequence text, int start, int before, int count) {}
    });
    screen = binding;
    if (screen == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("screen");
      throw null;
    }
    ClickDispatcher3 titleClickListener = new ClickDispatcher3(this, 19);
    screen.titleText.setOnClickListener(titleClickListener);
    screen = binding;
    if (screen == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("screen");
      throw null;
    }
    ClickRouter subtitleClickListener = new ClickRouter(this, 12);
    screen.subtitleText.setOnClickListener(subtitleClickListener);
    screen = binding;
    if (screen == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("screen");
      throw null;
    }
    ActionClickListener submitClickListener = new ActionClickListener(this, 16);
    screen.submitButton.setOnClickListener(submitClickListener);
  }
}
