/*
 * Holds every setting of a wheel picker, for options or for dates and times, as public mutable
 * fields that callers set before the picker is built. The constructor only chooses the layout.
 * Every other field starts at the default given below or at the Java default of null, zero or
 * false.
 */
package picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;

import java.util.Calendar;

import res.PickerRes;

import callback.ItemFormatter;
import callback.PickerLayoutHolder;
import callback.TimeSelectListener;

public class PickerConfig {
    public String labelMonth;
    public String labelDay;
    public String labelHour;
    public String labelMinute;
    public String labelSecond;
    public int xOffsetYear;
    public int xOffsetMonth;
    public int xOffsetDay;
    public int xOffsetHour;
    public int xOffsetMinute;
    public int xOffsetSecond;
    public ViewGroup decorView;
    public Context context;
    public String submitText;
    public String cancelText;
    public String title;
    public PickerLayoutHolder layoutHolder;
    public TimeSelectListener timeSelectListener;
    public View.OnClickListener cancelListener;
    public ItemFormatter formatter;
    public String optionLabel1;
    public String optionLabel2;
    public boolean isDialog;
    public String optionLabel3;
    public int selectedOption1;
    public int selectedOption2;
    public int selectedOption3;
    public int optionXOffset1;
    public int optionXOffset2;
    public int optionXOffset3;
    /**
     * These date fields stay null until a caller sets them; no default date range is created here.
     */
    public Calendar currentDate;
    public Calendar startDate;
    public Calendar endDate;
    public int startYear;
    public int endYear;
    public String labelYear;
    public boolean cyclicFirst = false;
    public boolean cyclicSecond = false;
    public boolean cyclicThird = false;
    public boolean isRestoreItem = false;
    /**
     * Six on/off flags. By default the first three are on and the last three off.
     */
    public boolean[] displayType = {true, true, true, false, false, false};
    public boolean isCyclic = false;
    public boolean isLunarCalendar = false;
    /**
     * 17 is the value of Gravity.CENTER, that is CENTER_HORIZONTAL 1 plus CENTER_VERTICAL 16.
     */
    public int gravity = 17;
    /**
     * Colors are ARGB ints, and the leading ff makes each default fully opaque.
     */
    public int submitColor = 0xff057dff;
    public int cancelColor = 0xff057dff;
    public int titleColor = 0xff000000;
    public int wheelBgColor = 0xffffffff;
    public int titleBgColor = 0xfff5f5f5;
    public int buttonTextSize = 17;
    public int titleTextSize = 18;
    public int contentTextSize = 18;
    public int textColorOut = 0xffa8a8a8;
    public int textColorCenter = 0xff2a2a2a;
    public int dividerColor = 0xffd5d5d5;
    /**
     * -1 serves as the value for no background resource having been set.
     */
    public int backgroundId = -1;
    public float lineSpacingMultiplier = 1.6F;
    public boolean cancelable = true;
    public boolean isCenterLabel = false;
    public Typeface typeface = Typeface.MONOSPACE;
    public WheelView.DividerType wheelDividerType = WheelView.DividerType.FILL;
    public int maxVisibleCount = 9;
    public boolean isCurved = false;
    /**
     * Set by the constructor from the type argument, but a caller can still overwrite it because
     * the field is public.
     */
    public int layoutResId;

    public PickerConfig(int type) {
        // type 1 uses the options layout, any other type the time layout
        if (type == 1) {
            layoutResId = PickerRes.pickerview_options;
        } else {
            layoutResId = PickerRes.pickerview_time;
        }
    }
}
