/*
 * Declares a Saripaar field annotation whose check is done by IsPhoneNumberRule, as linked through
 * @ValidateUsing. Runtime retention is needed because Saripaar finds the annotation by reflection.
 */
package com.zalrotro.uvyuyin.utils.spripaar;

import com.mobsandgeeks.saripaar.annotation.ValidateUsing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 校验规则：11 位大陆手机号
 */
@ValidateUsing(IsPhoneNumberRule.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface IsPhoneNumber {
    /**
     * Saripaar reads sequence, messageResId and message by these names. A value of -1 means no
     * order and no resource text is set.
     */
    int sequence() default -1;

    int messageResId() default -1;

    String message() default "请输入正确的手机号";
}
