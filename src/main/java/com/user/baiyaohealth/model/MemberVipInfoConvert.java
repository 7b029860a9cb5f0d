/*
 * Lets greenDAO keep a MemberVipInfo in one string column by turning it into JSON on write and
 * parsing that JSON back on read.
 */
package com.user.baiyaohealth.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.lang.reflect.Type;

public class MemberVipInfoConvert implements PropertyConverter<MemberVipInfo,String> {

    private final Gson gson=new Gson();
    @Override
    public MemberVipInfo convertToEntityProperty(String databaseValue) {

        // The TypeToken supplies the target type for Gson's parse.
        Type type=new TypeToken<MemberVipInfo>(){}.getType();
        return gson.fromJson(databaseValue,type);
    }

    @Override
    public String convertToDatabaseValue(MemberVipInfo entityProperty) {
        // Builds a separate Gson here rather than using the field; both are default-configured.
        Gson gson1 = new Gson();
        return gson1.toJson(entityProperty);
    }
}
