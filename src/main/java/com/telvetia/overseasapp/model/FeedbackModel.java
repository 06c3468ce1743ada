/*
 * Declares an empty model class with no fields, methods or behavior.
 */
package com.telvetia.overseasapp.model;

public class FeedbackModel {
}
