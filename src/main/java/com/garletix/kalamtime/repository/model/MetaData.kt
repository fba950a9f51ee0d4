package com.garletix.kalamtime.repository.model

/**
 * What a link preview found on a page; filled in field by field while the page is read.
 */
class MetaData {
    /**
     * Each field starts as "", so a field the page never supplied reads as empty, not null.
     */
    var url: String = ""
    var imageurl: String = ""
    var title: String = ""
    var description: String = ""
    var sitename: String = ""
    var mediatype: String = ""
    var favicon: String = ""
}
