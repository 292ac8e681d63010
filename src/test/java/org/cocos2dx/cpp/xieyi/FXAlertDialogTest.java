/*
 * Robolectric tests of the agreement dialog, each building dialogs through show over a fresh
 * activity. Every dialog's listener appends its boolean result to a shared buffer, and its terms
 * text carries a clickable span that sets a flag. Tests read texts by view id, press back or the
 * buttons, and send touches to check those results.
 */
package org.cocos2dx.cpp.xieyi;

import static android.view.MotionEvent.*;
import static com.ahlzaabb.zbw.R.id.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {
    /**
     * Holds results in click order, so true then false reads "truefalse".
     */
    StringBuilder results = new StringBuilder();
    boolean tapped;

    FXAlertDialog show(boolean isAgree) {
        SpannableString terms = new SpannableString("terms");
        terms.setSpan(new ClickableSpan() {
            public void onClick(View v) { tapped = true; }
        }, 0, 5, 0);
        FXAlertDialog d = new FXAlertDialog(Robolectric.setupActivity(Activity.class), terms, isAgree);
        d.setListener(results::append);
        d.show();
        return d;
    }

    CharSequence text(FXAlertDialog d, int id) {
        return ((TextView) d.findViewById(id)).getText();
    }

    @Test
    public void agreementEndsOnlyThroughItsButtons() {
        // Two dialogs are needed because each button click closes its own dialog.
        FXAlertDialog d = show(true), d2 = show(true);
        assertEquals("用户协议", text(d, fx_id_real_tip));
        // Back must leave the dialog open; only the buttons end it.
        d.onBackPressed();
        assertTrue(d.isShowing());
        d.findViewById(fx_btn_realname_ok).performClick();
        d2.findViewById(fx_btn_realname_next).performClick();
        assertEquals("truefalse", results.toString());
        assertFalse(d.isShowing() || d2.isShowing());
    }

    @Test
    public void reminderShowsReminderTexts() {
        FXAlertDialog d = show(false);
        assertEquals("温馨提示取消授权我再想想",
                "" + text(d, fx_id_real_tip) + text(d, fx_btn_realname_next) + text(d, fx_btn_realname_ok));
    }

    @Test
    public void tapOnTermsReachesClickableSpan() {
        View tv = show(true).findViewById(fx_tv_new_rule);
        // Zero specs mean unspecified, giving the text a layout so a touch can map to a character.
        tv.measure(0, 0);
        // Down then up at (1,1) forms a tap on the first characters, all inside the span's range 0
        // to 5.
        for (int a : new int[] {ACTION_DOWN, ACTION_UP}) tv.dispatchTouchEvent(obtain(0, 0, a, 1, 1, 0));
        assertTrue(tapped);
    }
}
