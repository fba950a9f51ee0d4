package com.garletix.kalamtime.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.garletix.kalamtime.repository.model.Language;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * State and small helpers the whole app shares: the chat that is open, whether the main socket is
 * kept while the app is away, the call tones, the language lists, colours, the keyboard.
 */
public class Global {

    /** The chat whose messages are on screen; its new messages are not counted as unread. */
    public static int currentChatID = 0;

    /** Keeps the main socket connected while the app leaves the foreground (a share or a call). */
    public static boolean keepSocketConnected = false;

    /** The incoming-call ringtone while it plays. */
    public static Ringtone ringtune;

    /**
     * Only one tone generator and one repeating tone exist at a time. startDialTune replaces them
     * and stopDialTune clears both.
     */
    private static ToneGenerator toneGenerator;
    private static final Handler toneHandler = new Handler(Looper.getMainLooper());
    private static Runnable toneRunnable;

    /** Background colours of a text status, as Color.parseColor reads them. */
    public static String[] colorsArray = {
            "#0A7E8C", "#2E7D32", "#C62828", "#6A1B9A", "#283593", "#EF6C00",
            "#AD1457", "#00695C", "#4E342E", "#37474F", "#F9A825", "#1565C0"
    };

    /** Text styles a text status cycles through. */
    public static int[] typeFaces = {Typeface.NORMAL, Typeface.BOLD, Typeface.ITALIC, Typeface.BOLD_ITALIC};

    /** The languages messages can be translated into. */
    public static ArrayList<Language> languageArray = new ArrayList<>(Arrays.asList(
            new Language("en", "English"),
            new Language("ar", "Arabic"),
            new Language("ur", "Urdu"),
            new Language("hi", "Hindi"),
            new Language("bn", "Bengali"),
            new Language("fa", "Persian"),
            new Language("tr", "Turkish"),
            new Language("fr", "French"),
            new Language("de", "German"),
            new Language("es", "Spanish"),
            new Language("pt", "Portuguese"),
            new Language("it", "Italian"),
            new Language("ru", "Russian"),
            new Language("zh", "Chinese"),
            new Language("ja", "Japanese"),
            new Language("ko", "Korean"),
            new Language("id", "Indonesian"),
            new Language("ms", "Malay")
    ));

    /** The languages the app's own texts are offered in. */
    public static ArrayList<Language> appLanguageArray = new ArrayList<>(Arrays.asList(
            new Language("en", "English"),
            new Language("ar", "Arabic")
    ));

    public static ArrayList<Language> getLanguageArray() {
        return languageArray;
    }

    public static ArrayList<Language> getAppLanguageArray() {
        return appLanguageArray;
    }

    public static void setCurrentChatID(int chatId) {
        currentChatID = chatId;
    }

    public static void setKeepSocketConnected(boolean keep) {
        keepSocketConnected = keep;
    }

    public static int setColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * The typeface of a chat row's last message: 1 bold, 2 italic (someone is typing), anything
     * else normal.
     */
    public static Typeface changeText(Context context, int type) {
        switch (type) {
            case 1:
                return Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
            case 2:
                return Typeface.create(Typeface.DEFAULT, Typeface.ITALIC);
            default:
                return Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        }
    }

    /** Stops the screen from taking touches while a request runs. */
    public static void disableView(Activity activity) {
        // This blocks touches on the whole window until enableView is called, so every path that
        // calls it must reach enableView.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public static void enableView(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public static void hideKeyBoard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only an Activity has a focused view to take the window token from; any other context
        // returns without hiding.
        if (imm == null || !(context instanceof Activity)) return;
        View view = ((Activity) context).getCurrentFocus();
        // With nothing focused, the decor view's token still names the window.
        if (view == null) view = ((Activity) context).getWindow().getDecorView();
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyBoard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus comes first because showSoftInput acts on the focused view.
        view.requestFocus();
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static boolean isNetworkAvailable(Context context) {
        return StaticsKt.isNetworkAvailable(context);
    }

    /** True while no screen of the app is in the foreground. */
    public static boolean isAppInBackground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        // Fills in importance for this process only. A visible but not foreground state, such as
        // another app's dialog over ours, also counts as in the foreground.
        ActivityManager.getMyMemoryState(info);
        return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                && info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
    }

    /** Plays the device's ringtone for an incoming call until stopCallTune. */
    public static void startTune(Context context) {
        ringtune = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        // getRingtone gives null when no ringtone can be made; then nothing plays and stopCallTune
        // has nothing to stop.
        if (ringtune != null) ringtune.play();
    }

    public static void stopCallTune() {
        if (ringtune != null) ringtune.stop();
        // Cleared so a second stop does nothing.
        ringtune = null;
    }

    public static void startDialTune(int toneDuration, long interval) {
        // ToneGenerator volume runs from 0 to MAX_VOLUME (100), so this plays at 50.
        startDialTune(toneDuration, interval, ToneGenerator.MAX_VOLUME / 2);
    }

    /**
     * Plays a tone of toneDuration ms every interval ms on the call stream until stopDialTune:
     * (1500, 4000) rings back while calling, (500, 1000) is busy, (200, 3000) a waiting call.
     */
    public static void startDialTune(int toneDuration, long interval, int volume) {
        // Stops any earlier pattern first, so two tones never repeat at once.
        stopDialTune();
        try {
            toneGenerator = new ToneGenerator(AudioManager.STREAM_VOICE_CALL, volume);
        } catch (RuntimeException e) {
            Debugger.INSTANCE.e("Global", "startDialTune: " + e.getMessage());
            return;
        }
        // The runnable keeps its own generator rather than reading the field, which stopDialTune
        // sets to null.
        final ToneGenerator generator = toneGenerator;
        toneRunnable = new Runnable() {
            @Override
            public void run() {
                generator.startTone(ToneGenerator.TONE_SUP_DIAL, toneDuration);
                // startTone returns at once, so the interval counts from the start of one tone to
                // the next. For example, (1500, 4000) gives 1.5 s of tone and 2.5 s of silence.
                toneHandler.postDelayed(this, interval);
            }
        };
        // The first tone is posted too, so it and every repeat run on the main thread.
        toneHandler.post(toneRunnable);
    }

    public static void stopDialTune() {
        // Queued runs are removed before the release, so none calls startTone on a released
        // generator.
        if (toneRunnable != null) toneHandler.removeCallbacks(toneRunnable);
        toneRunnable = null;
        if (toneGenerator != null) {
            toneGenerator.stopTone();
            toneGenerator.release();
        }
        toneGenerator = null;
    }

    /**
     * Cuts a long text to maxLine lines followed by a clickable expandText. Clicking it shows the
     * whole text with a "View Less" link and reports "viewLess"; clicking that cuts the text again
     * and reports "viewMore". A text that fits is left as it is. With viewMore false the text
     * starts expanded.
     */
    public static void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText,
                                             final boolean viewMore, final Function1<String, Unit> onToggle) {
        // The text is read before layout; the later setText calls do not change what is cut.
        final CharSequence fullText = tv.getText();
        tv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first, because the setText below triggers another layout that would run
                // this again.
                tv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Before layout there is no Layout to measure. maxLine must be at least 1, since
                // line maxLine - 1 is read below.
                if (tv.getLayout() == null || tv.getLineCount() <= maxLine) return;
                int lineEnd = tv.getLayout().getLineEnd(maxLine - 1);
                // Leaves room for "... " (4 chars) and the link on the last line. For example,
                // with lineEnd 120 and a 9-char expandText, cut is 107. Math.max keeps a short
                // line from going negative.
                int cut = Math.max(0, lineEnd - expandText.length() - 4);
                final SpannableStringBuilder collapsed = new SpannableStringBuilder(fullText.subSequence(0, cut))
                        .append("... ");
                // The trailing space separates the full text from "View Less".
                final SpannableStringBuilder expanded = new SpannableStringBuilder(fullText).append(" ");
                appendLink(collapsed, expandText, new Runnable() {
                    @Override
                    public void run() {
                        tv.setText(expanded, TextView.BufferType.SPANNABLE);
                        onToggle.invoke("viewLess");
                    }
                });
                appendLink(expanded, "View Less", new Runnable() {
                    @Override
                    public void run() {
                        tv.setText(collapsed, TextView.BufferType.SPANNABLE);
                        onToggle.invoke("viewMore");
                    }
                });
                // Without LinkMovementMethod, clicks never reach the ClickableSpan.
                tv.setMovementMethod(LinkMovementMethod.getInstance());
                tv.setText(viewMore ? collapsed : expanded, TextView.BufferType.SPANNABLE);
            }
        });
    }

    private static void appendLink(SpannableStringBuilder text, String link, final Runnable onClick) {
        // Read before the append, so the span covers only the link.
        int start = text.length();
        text.append(link);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onClick.run();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setFakeBoldText(true);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
