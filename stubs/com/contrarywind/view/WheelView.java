package com.contrarywind.view;

/**
 * Stand-in for Android-PickerView's WheelView (com.contrarywind:wheelview). The code names only its
 * divider type, kept in picker.PickerConfig; the stand-in pickers use the platform's NumberPicker.
 */
public class WheelView {
    public enum DividerType {
        FILL
    }
}
