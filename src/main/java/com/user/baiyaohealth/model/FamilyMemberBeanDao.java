/*
 * Maps FamilyMemberBean objects to rows of the FAMILY_MEMBER_BEAN SQLite table through greenDAO's
 * AbstractDao, keyed by the Long memberId stored in the _id column. Properties fixes each field's
 * ordinal and column name. createTable lays the columns out in that same order, the pair of
 * bindValues methods writes them to statement slots ordinal+1, and both readEntity methods read
 * them back from cursor column offset+ordinal. The one object-valued field, customerMemberVipInfo,
 * passes through a shared MemberVipInfoConvert into a TEXT column, and isSelf is stored as 1 or 0.
 * After an insert, updateKeyAfterInsert writes the new row id into the entity, so getKey and
 * hasKey then report it.
 */
package com.user.baiyaohealth.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FAMILY_MEMBER_BEAN".
*/
public class FamilyMemberBeanDao extends AbstractDao<FamilyMemberBean, Long> {

    /**
     * The same name is also written literally inside createTable and dropTable, so renaming the
     * table means changing all three places together.
     */
    public static final String TABLENAME = "FAMILY_MEMBER_BEAN";

    /**
     * Properties of entity FamilyMemberBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key: its primary-key flag is true, and its type is a boxed Long, so a
         * new entity can carry null. Its column is _id, which createTable declares INTEGER PRIMARY
         * KEY, so SQLite uses it as the row id.
         */
        public final static Property MemberId = new Property(0, Long.class, "memberId", true, "_id");
        /**
         * Each ordinal is the column's position in createTable and the cursor offset that
         * readEntity reads. It is also one less than the 1-based slot used in bindValues. For
         * example, userId is created second, read from offset+1 and bound to slot 2.
         */
        public final static Property UserId = new Property(1, long.class, "userId", false, "USER_ID");
        public final static Property MemberType = new Property(2, String.class, "memberType", false, "MEMBER_TYPE");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Sex = new Property(4, String.class, "sex", false, "SEX");
        /**
         * Primitive-typed properties such as this int are declared NOT NULL in createTable and are
         * bound unconditionally, so they are never stored as NULL. String-typed properties map to
         * nullable TEXT columns.
         */
        public final static Property Age = new Property(5, int.class, "age", false, "AGE");
        public final static Property BirthDate = new Property(6, String.class, "birthDate", false, "BIRTH_DATE");
        public final static Property IdCard = new Property(7, String.class, "idCard", false, "ID_CARD");
        public final static Property PhoneNum = new Property(8, String.class, "phoneNum", false, "PHONE_NUM");
        public final static Property IsDefault = new Property(9, String.class, "isDefault", false, "IS_DEFAULT");
        public final static Property ProvinceId = new Property(10, int.class, "provinceId", false, "PROVINCE_ID");
        public final static Property CityId = new Property(11, int.class, "cityId", false, "CITY_ID");
        public final static Property CountyId = new Property(12, int.class, "countyId", false, "COUNTY_ID");
        public final static Property HospitalId = new Property(13, int.class, "hospitalId", false, "HOSPITAL_ID");
        public final static Property HospitalName = new Property(14, String.class, "hospitalName", false, "HOSPITAL_NAME");
        public final static Property AreaAddress = new Property(15, String.class, "areaAddress", false, "AREA_ADDRESS");
        public final static Property Disease = new Property(16, String.class, "disease", false, "DISEASE");
        public final static Property Gender = new Property(17, String.class, "gender", false, "GENDER");
        public final static Property IdCardNo = new Property(18, String.class, "idCardNo", false, "ID_CARD_NO");
        public final static Property Phone = new Property(19, String.class, "phone", false, "PHONE");
        public final static Property DoctorName = new Property(20, String.class, "doctorName", false, "DOCTOR_NAME");
        public final static Property HelpDoctorName = new Property(21, String.class, "helpDoctorName", false, "HELP_DOCTOR_NAME");
        /**
         * Only MemberId has the primary-key flag set; this property's flag is false, so it is an
         * ordinary nullable TEXT column.
         */
        public final static Property Pk = new Property(22, String.class, "pk", false, "PK");
        public final static Property VipMark = new Property(23, String.class, "vipMark", false, "VIP_MARK");
        public final static Property Dphone = new Property(24, String.class, "dphone", false, "DPHONE");
        public final static Property DhospitalName = new Property(25, String.class, "dhospitalName", false, "DHOSPITAL_NAME");
        public final static Property Hphone = new Property(26, String.class, "hphone", false, "HPHONE");
        public final static Property HhospitalName = new Property(27, String.class, "hhospitalName", false, "HHOSPITAL_NAME");
        public final static Property PeopleType = new Property(28, String.class, "peopleType", false, "PEOPLE_TYPE");
        public final static Property Village = new Property(29, String.class, "village", false, "VILLAGE");
        public final static Property Township = new Property(30, String.class, "township", false, "TOWNSHIP");
        public final static Property County = new Property(31, String.class, "county", false, "COUNTY");
        /**
         * Ordinals 32 to 36 are the five live-address ints, all NOT NULL, bound to slots 33 to 37
         * and read from offset+32 to offset+36.
         */
        public final static Property LiveAddressProvinceId = new Property(32, int.class, "liveAddressProvinceId", false, "LIVE_ADDRESS_PROVINCE_ID");
        public final static Property LiveAddressCityId = new Property(33, int.class, "liveAddressCityId", false, "LIVE_ADDRESS_CITY_ID");
        public final static Property LiveAddressCountyId = new Property(34, int.class, "liveAddressCountyId", false, "LIVE_ADDRESS_COUNTY_ID");
        public final static Property LiveAddressTownId = new Property(35, int.class, "liveAddressTownId", false, "LIVE_ADDRESS_TOWN_ID");
        public final static Property LiveAddressVillageId = new Property(36, int.class, "liveAddressVillageId", false, "LIVE_ADDRESS_VILLAGE_ID");
        /**
         * The property is declared String because that is the stored form. The entity holds a
         * MemberVipInfo, and the converter turns one into the other on bind and on read.
         */
        public final static Property CustomerMemberVipInfo = new Property(37, String.class, "customerMemberVipInfo", false, "CUSTOMER_MEMBER_VIP_INFO");
        /**
         * Stored as INTEGER 1 or 0; readEntity treats any nonzero stored value as true.
         */
        public final static Property IsSelf = new Property(38, boolean.class, "isSelf", false, "IS_SELF");
    }

    /**
     * One converter instance per DAO, shared by both bindValues overloads and both readEntity
     * methods. None of them passes it null, because a null value or NULL column is skipped before
     * conversion.
     */
    private final MemberVipInfoConvert customerMemberVipInfoConverter = new MemberVipInfoConvert();

    /**
     * Builds the DAO from the table configuration alone, with no DaoSession attached.
     */
    public FamilyMemberBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the owning DaoSession to the base class along with the configuration.
     */
    public FamilyMemberBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS. Calling it on a
        // database that already has the table then does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must stay aligned with the Properties ordinals noted on each line, because
        // bindValues and readEntity address columns by position, not by name. Declaring _id as
        // INTEGER PRIMARY KEY makes it an alias of SQLite's row id, which is what lets an insert
        // with an unbound id receive a fresh key.
        db.execSQL("CREATE TABLE " + constraint + "\"FAMILY_MEMBER_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: memberId
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userId
                "\"MEMBER_TYPE\" TEXT," + // 2: memberType
                "\"NAME\" TEXT," + // 3: name
                "\"SEX\" TEXT," + // 4: sex
                "\"AGE\" INTEGER NOT NULL ," + // 5: age
                "\"BIRTH_DATE\" TEXT," + // 6: birthDate
                "\"ID_CARD\" TEXT," + // 7: idCard
                "\"PHONE_NUM\" TEXT," + // 8: phoneNum
                "\"IS_DEFAULT\" TEXT," + // 9: isDefault
                "\"PROVINCE_ID\" INTEGER NOT NULL ," + // 10: provinceId
                "\"CITY_ID\" INTEGER NOT NULL ," + // 11: cityId
                "\"COUNTY_ID\" INTEGER NOT NULL ," + // 12: countyId
                "\"HOSPITAL_ID\" INTEGER NOT NULL ," + // 13: hospitalId
                "\"HOSPITAL_NAME\" TEXT," + // 14: hospitalName
                "\"AREA_ADDRESS\" TEXT," + // 15: areaAddress
                "\"DISEASE\" TEXT," + // 16: disease
                "\"GENDER\" TEXT," + // 17: gender
                "\"ID_CARD_NO\" TEXT," + // 18: idCardNo
                "\"PHONE\" TEXT," + // 19: phone
                "\"DOCTOR_NAME\" TEXT," + // 20: doctorName
                "\"HELP_DOCTOR_NAME\" TEXT," + // 21: helpDoctorName
                "\"PK\" TEXT," + // 22: pk
                "\"VIP_MARK\" TEXT," + // 23: vipMark
                "\"DPHONE\" TEXT," + // 24: dphone
                "\"DHOSPITAL_NAME\" TEXT," + // 25: dhospitalName
                "\"HPHONE\" TEXT," + // 26: hphone
                "\"HHOSPITAL_NAME\" TEXT," + // 27: hhospitalName
                "\"PEOPLE_TYPE\" TEXT," + // 28: peopleType
                "\"VILLAGE\" TEXT," + // 29: village
                "\"TOWNSHIP\" TEXT," + // 30: township
                "\"COUNTY\" TEXT," + // 31: county
                "\"LIVE_ADDRESS_PROVINCE_ID\" INTEGER NOT NULL ," + // 32: liveAddressProvinceId
                "\"LIVE_ADDRESS_CITY_ID\" INTEGER NOT NULL ," + // 33: liveAddressCityId
                "\"LIVE_ADDRESS_COUNTY_ID\" INTEGER NOT NULL ," + // 34: liveAddressCountyId
                "\"LIVE_ADDRESS_TOWN_ID\" INTEGER NOT NULL ," + // 35: liveAddressTownId
                "\"LIVE_ADDRESS_VILLAGE_ID\" INTEGER NOT NULL ," + // 36: liveAddressVillageId
                "\"CUSTOMER_MEMBER_VIP_INFO\" TEXT," + // 37: customerMemberVipInfo
                "\"IS_SELF\" INTEGER NOT NULL );"); // 38: isSelf
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error; with true it is a
        // no-op. Either way, all stored rows are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FAMILY_MEMBER_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills the reusable insert or update statement from an entity through greenDAO's Database
     * abstraction. Slot numbers are ordinal+1 because SQLite parameters are 1-based. This overload
     * must stay identical, slot for slot, to the SQLiteStatement overload below.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, FamilyMemberBean entity) {
        // Clearing first is required because the statement is reused. A null field is simply left
        // unbound, so without this step it would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        // A null memberId leaves slot 1 unbound and therefore NULL, which makes SQLite assign a
        // new row id on insert. A non-null id is written as given.
        Long memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindLong(1, memberId);
        }
        // userId is primitive, so it is bound unconditionally and satisfies the NOT NULL
        // constraint; a value left at 0 is stored as 0.
        stmt.bindLong(2, entity.getUserId());
 
        // Every nullable String below follows the same pattern: it is bound only when non-null,
        // and otherwise stays NULL because of the earlier clearBindings.
        String memberType = entity.getMemberType();
        if (memberType != null) {
            stmt.bindString(3, memberType);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(5, sex);
        }
        stmt.bindLong(6, entity.getAge());
 
        String birthDate = entity.getBirthDate();
        if (birthDate != null) {
            stmt.bindString(7, birthDate);
        }
 
        String idCard = entity.getIdCard();
        if (idCard != null) {
            stmt.bindString(8, idCard);
        }
 
        String phoneNum = entity.getPhoneNum();
        if (phoneNum != null) {
            stmt.bindString(9, phoneNum);
        }
 
        String isDefault = entity.getIsDefault();
        if (isDefault != null) {
            stmt.bindString(10, isDefault);
        }
        // These four ints go to slots 11 to 14, for ordinals 10 to 13. They are never skipped, so
        // an id left at 0 is stored as 0 rather than NULL.
        stmt.bindLong(11, entity.getProvinceId());
        stmt.bindLong(12, entity.getCityId());
        stmt.bindLong(13, entity.getCountyId());
        stmt.bindLong(14, entity.getHospitalId());
 
        String hospitalName = entity.getHospitalName();
        if (hospitalName != null) {
            stmt.bindString(15, hospitalName);
        }
 
        String areaAddress = entity.getAreaAddress();
        if (areaAddress != null) {
            stmt.bindString(16, areaAddress);
        }
 
        String disease = entity.getDisease();
        if (disease != null) {
            stmt.bindString(17, disease);
        }
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(18, gender);
        }
 
        String idCardNo = entity.getIdCardNo();
        if (idCardNo != null) {
            stmt.bindString(19, idCardNo);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(20, phone);
        }
 
        String doctorName = entity.getDoctorName();
        if (doctorName != null) {
            stmt.bindString(21, doctorName);
        }
 
        String helpDoctorName = entity.getHelpDoctorName();
        if (helpDoctorName != null) {
            stmt.bindString(22, helpDoctorName);
        }
 
        String pk = entity.getPk();
        if (pk != null) {
            stmt.bindString(23, pk);
        }
 
        String vipMark = entity.getVipMark();
        if (vipMark != null) {
            stmt.bindString(24, vipMark);
        }
 
        String dphone = entity.getDphone();
        if (dphone != null) {
            stmt.bindString(25, dphone);
        }
 
        String dhospitalName = entity.getDhospitalName();
        if (dhospitalName != null) {
            stmt.bindString(26, dhospitalName);
        }
 
        String hphone = entity.getHphone();
        if (hphone != null) {
            stmt.bindString(27, hphone);
        }
 
        String hhospitalName = entity.getHhospitalName();
        if (hhospitalName != null) {
            stmt.bindString(28, hhospitalName);
        }
 
        String peopleType = entity.getPeopleType();
        if (peopleType != null) {
            stmt.bindString(29, peopleType);
        }
 
        String village = entity.getVillage();
        if (village != null) {
            stmt.bindString(30, village);
        }
 
        String township = entity.getTownship();
        if (township != null) {
            stmt.bindString(31, township);
        }
 
        String county = entity.getCounty();
        if (county != null) {
            stmt.bindString(32, county);
        }
        // The five live-address ids are bound unconditionally to slots 33 to 37, for ordinals 32
        // to 36.
        stmt.bindLong(33, entity.getLiveAddressProvinceId());
        stmt.bindLong(34, entity.getLiveAddressCityId());
        stmt.bindLong(35, entity.getLiveAddressCountyId());
        stmt.bindLong(36, entity.getLiveAddressTownId());
        stmt.bindLong(37, entity.getLiveAddressVillageId());
 
        // The converter is called only for a non-null value, and its String result goes into slot
        // 38, for ordinal 37. A null object leaves that column NULL.
        MemberVipInfo customerMemberVipInfo = entity.getCustomerMemberVipInfo();
        if (customerMemberVipInfo != null) {
            stmt.bindString(38, customerMemberVipInfoConverter.convertToDatabaseValue(customerMemberVipInfo));
        }
        // SQLite has no boolean type, so true is written as 1 and false as 0 in slot 39, the last
        // column.
        stmt.bindLong(39, entity.getIsSelf() ? 1L: 0L);
    }

    /**
     * Same mapping as the overload above, but for a raw Android SQLiteStatement; the two differ
     * only in statement type. Any column change has to be made in both, or rows written through
     * one path would differ from rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FamilyMemberBean entity) {
        stmt.clearBindings();
 
        Long memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindLong(1, memberId);
        }
        stmt.bindLong(2, entity.getUserId());
 
        String memberType = entity.getMemberType();
        if (memberType != null) {
            stmt.bindString(3, memberType);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(5, sex);
        }
        stmt.bindLong(6, entity.getAge());
 
        String birthDate = entity.getBirthDate();
        if (birthDate != null) {
            stmt.bindString(7, birthDate);
        }
 
        String idCard = entity.getIdCard();
        if (idCard != null) {
            stmt.bindString(8, idCard);
        }
 
        String phoneNum = entity.getPhoneNum();
        if (phoneNum != null) {
            stmt.bindString(9, phoneNum);
        }
 
        String isDefault = entity.getIsDefault();
        if (isDefault != null) {
            stmt.bindString(10, isDefault);
        }
        stmt.bindLong(11, entity.getProvinceId());
        stmt.bindLong(12, entity.getCityId());
        stmt.bindLong(13, entity.getCountyId());
        stmt.bindLong(14, entity.getHospitalId());
 
        String hospitalName = entity.getHospitalName();
        if (hospitalName != null) {
            stmt.bindString(15, hospitalName);
        }
 
        String areaAddress = entity.getAreaAddress();
        if (areaAddress != null) {
            stmt.bindString(16, areaAddress);
        }
 
        String disease = entity.getDisease();
        if (disease != null) {
            stmt.bindString(17, disease);
        }
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(18, gender);
        }
 
        String idCardNo = entity.getIdCardNo();
        if (idCardNo != null) {
            stmt.bindString(19, idCardNo);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(20, phone);
        }
 
        String doctorName = entity.getDoctorName();
        if (doctorName != null) {
            stmt.bindString(21, doctorName);
        }
 
        String helpDoctorName = entity.getHelpDoctorName();
        if (helpDoctorName != null) {
            stmt.bindString(22, helpDoctorName);
        }
 
        String pk = entity.getPk();
        if (pk != null) {
            stmt.bindString(23, pk);
        }
 
        String vipMark = entity.getVipMark();
        if (vipMark != null) {
            stmt.bindString(24, vipMark);
        }
 
        String dphone = entity.getDphone();
        if (dphone != null) {
            stmt.bindString(25, dphone);
        }
 
        String dhospitalName = entity.getDhospitalName();
        if (dhospitalName != null) {
            stmt.bindString(26, dhospitalName);
        }
 
        String hphone = entity.getHphone();
        if (hphone != null) {
            stmt.bindString(27, hphone);
        }
 
        String hhospitalName = entity.getHhospitalName();
        if (hhospitalName != null) {
            stmt.bindString(28, hhospitalName);
        }
 
        String peopleType = entity.getPeopleType();
        if (peopleType != null) {
            stmt.bindString(29, peopleType);
        }
 
        String village = entity.getVillage();
        if (village != null) {
            stmt.bindString(30, village);
        }
 
        String township = entity.getTownship();
        if (township != null) {
            stmt.bindString(31, township);
        }
 
        String county = entity.getCounty();
        if (county != null) {
            stmt.bindString(32, county);
        }
        stmt.bindLong(33, entity.getLiveAddressProvinceId());
        stmt.bindLong(34, entity.getLiveAddressCityId());
        stmt.bindLong(35, entity.getLiveAddressCountyId());
        stmt.bindLong(36, entity.getLiveAddressTownId());
        stmt.bindLong(37, entity.getLiveAddressVillageId());
 
        MemberVipInfo customerMemberVipInfo = entity.getCustomerMemberVipInfo();
        if (customerMemberVipInfo != null) {
            stmt.bindString(38, customerMemberVipInfoConverter.convertToDatabaseValue(customerMemberVipInfo));
        }
        stmt.bindLong(39, entity.getIsSelf() ? 1L: 0L);
    }

    /**
     * Reads only the key column at offset+0; a NULL _id yields null, and any other value yields
     * the boxed long.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FamilyMemberBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row starting at column offset, passing all 39 values to the
        // constructor in ordinal order; the argument order has to match the constructor's
        // parameter order. Offset lets this entity's columns sit after others in the same cursor
        // row: with offset 5, for example, name is read from index 8. Nullable columns are checked
        // with isNull so they become Java null, and NOT NULL columns are read straight into
        // primitives. isSelf is true for any nonzero stored value.
        FamilyMemberBean entity = new FamilyMemberBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // memberId
            cursor.getLong(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // memberType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sex
            cursor.getInt(offset + 5), // age
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // birthDate
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // idCard
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // phoneNum
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // isDefault
            cursor.getInt(offset + 10), // provinceId
            cursor.getInt(offset + 11), // cityId
            cursor.getInt(offset + 12), // countyId
            cursor.getInt(offset + 13), // hospitalId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // hospitalName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // areaAddress
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // disease
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // gender
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // idCardNo
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // phone
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // doctorName
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // helpDoctorName
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // pk
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // vipMark
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // dphone
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // dhospitalName
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // hphone
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // hhospitalName
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // peopleType
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // village
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // township
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // county
            cursor.getInt(offset + 32), // liveAddressProvinceId
            cursor.getInt(offset + 33), // liveAddressCityId
            cursor.getInt(offset + 34), // liveAddressCountyId
            cursor.getInt(offset + 35), // liveAddressTownId
            cursor.getInt(offset + 36), // liveAddressVillageId
            cursor.isNull(offset + 37) ? null : customerMemberVipInfoConverter.convertToEntityProperty(cursor.getString(offset + 37)), // customerMemberVipInfo
            cursor.getShort(offset + 38) != 0 // isSelf
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FamilyMemberBean entity, int offset) {
        // Refreshes an existing instance in place from the row at offset, one setter at a time,
        // with the same offsets and null handling as the constructor-based readEntity. A field
        // added to one of the two methods has to be added to the other.
        entity.setMemberId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setMemberType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSex(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAge(cursor.getInt(offset + 5));
        entity.setBirthDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIdCard(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPhoneNum(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsDefault(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setProvinceId(cursor.getInt(offset + 10));
        entity.setCityId(cursor.getInt(offset + 11));
        entity.setCountyId(cursor.getInt(offset + 12));
        entity.setHospitalId(cursor.getInt(offset + 13));
        entity.setHospitalName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAreaAddress(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDisease(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setGender(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setIdCardNo(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPhone(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDoctorName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setHelpDoctorName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setPk(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setVipMark(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setDphone(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setDhospitalName(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setHphone(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setHhospitalName(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setPeopleType(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setVillage(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setTownship(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setCounty(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setLiveAddressProvinceId(cursor.getInt(offset + 32));
        entity.setLiveAddressCityId(cursor.getInt(offset + 33));
        entity.setLiveAddressCountyId(cursor.getInt(offset + 34));
        entity.setLiveAddressTownId(cursor.getInt(offset + 35));
        entity.setLiveAddressVillageId(cursor.getInt(offset + 36));
        // A NULL column sets the field to null without calling the converter; otherwise the stored
        // text is converted back into a MemberVipInfo.
        entity.setCustomerMemberVipInfo(cursor.isNull(offset + 37) ? null : customerMemberVipInfoConverter.convertToEntityProperty(cursor.getString(offset + 37)));
        // Reads the stored 1 or 0 as a short; any nonzero value sets isSelf to true.
        entity.setIsSelf(cursor.getShort(offset + 38) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FamilyMemberBean entity, long rowId) {
        // rowId is the row id of the inserted row, either assigned by SQLite or taken from the
        // bound memberId. Because _id aliases the row id, writing it back makes the entity's key
        // match its row, so hasKey becomes true.
        entity.setMemberId(rowId);
        // Returned boxed as the key for the freshly inserted entity.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FamilyMemberBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getMemberId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(FamilyMemberBean entity) {
        // Unlike getKey, this dereferences entity directly, so callers must pass a non-null
        // entity. It returns true whenever memberId is set, whether by insert or by hand.
        return entity.getMemberId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true marks entities of this type as updatable, which works because each
        // persisted entity carries its row key in memberId.
        return true;
    }
    
}
