/*
 * Applies the IsPhoneNumber check to a String field's value for Saripaar.
 */
package com.zalrotro.uvyuyin.utils.spripaar;

import com.mobsandgeeks.saripaar.AnnotationRule;

/**
 * IsPhoneNumber 的校验：1 开头、第二位 3-9 的 11 位数字
 */
public class IsPhoneNumberRule extends AnnotationRule<IsPhoneNumber, String> {

    public IsPhoneNumberRule(IsPhoneNumber annotation) {
        super(annotation);
    }

    @Override
    public boolean isValid(String data) {
        // matches requires the whole string to fit. "13800000000" passes, while "+8613800000000",
        // text with spaces, and null fail.
        return data != null && data.matches("1[3-9]\\d{9}");
    }
}
