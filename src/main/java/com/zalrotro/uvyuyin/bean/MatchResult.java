/*
 * Declares an empty type with no fields or methods; it carries no data.
 */
package com.zalrotro.uvyuyin.bean;

public class MatchResult {
}
