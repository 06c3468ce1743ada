/*
 * Declares no fields, so Gson keeps none of the content of a JSON object bound to this type.
 */
package com.telvetia.overseasapp.model.bean;

public class HtmlAttributions {
}
