package com.zalrotro.uvyuyin.mvp.base;

/**
 * Mvp实现中的model基类 (a marker: models declare their own requests).
 */
public interface BaseModel {
}
