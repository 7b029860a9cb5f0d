/*
 * Base for selectable items, each supplying a title and an ID string.
 */
package com.user.baiyaohealth.model

abstract class SelectItemBean {

    abstract fun getTitle(): String
    abstract fun getId(): String
}
