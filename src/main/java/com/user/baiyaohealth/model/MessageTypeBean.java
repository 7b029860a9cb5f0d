package com.user.baiyaohealth.model;

import java.io.Serializable;

public class MessageTypeBean implements Serializable {
    private static final long serialVersionUID = 1L;

}
