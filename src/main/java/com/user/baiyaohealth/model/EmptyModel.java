package com.user.baiyaohealth.model;

import java.io.Serializable;

/** The data of a response whose body the app does not read. */
public class EmptyModel implements Serializable {
}
