package com.user.baiyaohealth.model;

import java.util.List;

/** The server's envelope when data is a list: MyResponse with a List<T> as data. */
public class ListResponse<T> extends MyResponse<List<T>> {
}
