/*
 * Maps MedicineBean objects to the MEDICINE_BEAN SQLite table through greenDAO's AbstractDao,
 * keyed by the Long pharmacyMedicineId stored in the _id column. Properties lists 91 columns with
 * ordinals 0 to 90, and createTable declares them in that same order. Both bindValues overloads
 * write field n to statement parameter n+1, and both readEntity methods read field n from cursor
 * column offset+n. These lists must stay aligned, because adding or reordering a column in only
 * one of them shifts every later value into the wrong field. After an insert, updateKeyAfterInsert
 * copies the SQLite row id back into the entity.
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
 * DAO for table "MEDICINE_BEAN".
*/
public class MedicineBeanDao extends AbstractDao<MedicineBean, Long> {

    /**
     * Table name handed to the base class. createTable and dropTable spell the same name as quoted
     * literals, so a rename has to change all three places together.
     */
    public static final String TABLENAME = "MEDICINE_BEAN";

    /**
     * Properties of entity MedicineBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds an ordinal, the Java type, the field name, a primary-key flag and
         * the column name. The ordinal is the column's position everywhere in this class. For
         * example, PhoneNum at ordinal 0 is bound as parameter 1 and read from cursor column
         * offset+0. Only PharmacyMedicineId passes true for the key flag.
         */
        public final static Property PhoneNum = new Property(0, String.class, "phoneNum", false, "PHONE_NUM");
        public final static Property NickName = new Property(1, String.class, "nickName", false, "NICK_NAME");
        public final static Property Sex = new Property(2, String.class, "sex", false, "SEX");
        public final static Property HospitalName = new Property(3, String.class, "hospitalName", false, "HOSPITAL_NAME");
        public final static Property HospitalRoom = new Property(4, String.class, "hospitalRoom", false, "HOSPITAL_ROOM");
        public final static Property OutpatientNum = new Property(5, String.class, "outpatientNum", false, "OUTPATIENT_NUM");
        public final static Property DoctorName = new Property(6, String.class, "doctorName", false, "DOCTOR_NAME");
        public final static Property TakerNum = new Property(7, String.class, "takerNum", false, "TAKER_NUM");
        public final static Property Result = new Property(8, String.class, "result", false, "RESULT");
        public final static Property Birthday = new Property(9, String.class, "birthday", false, "BIRTHDAY");
        public final static Property ImgUrl = new Property(10, String.class, "imgUrl", false, "IMG_URL");
        /**
         * First primitive property. Every int, double and boolean field becomes a NOT NULL column
         * in createTable and is bound without a null check. Every String property maps to a
         * nullable TEXT column.
         */
        public final static Property Num = new Property(11, int.class, "num", false, "NUM");
        public final static Property PrescriptionDate = new Property(12, String.class, "prescriptionDate", false, "PRESCRIPTION_DATE");
        public final static Property AddressDetail = new Property(13, String.class, "addressDetail", false, "ADDRESS_DETAIL");
        public final static Property Usage = new Property(14, String.class, "usage", false, "USAGE");
        public final static Property DoctorAdvice = new Property(15, String.class, "doctorAdvice", false, "DOCTOR_ADVICE");
        public final static Property MedicineFrequent = new Property(16, String.class, "medicineFrequent", false, "MEDICINE_FREQUENT");
        public final static Property TakeTime = new Property(17, String.class, "takeTime", false, "TAKE_TIME");
        public final static Property SingleDose = new Property(18, String.class, "singleDose", false, "SINGLE_DOSE");
        public final static Property PrescriptionDetail = new Property(19, String.class, "prescriptionDetail", false, "PRESCRIPTION_DETAIL");
        public final static Property MedicineSpecification = new Property(20, String.class, "medicineSpecification", false, "MEDICINE_SPECIFICATION");
        /**
         * Prices are Java doubles stored as SQLite REAL, so they keep binary floating-point values
         * rather than exact decimal amounts. A field never assigned is stored as 0.0.
         */
        public final static Property DrugPrice = new Property(21, double.class, "drugPrice", false, "DRUG_PRICE");
        /**
         * SQLite has no boolean column type, so IsSelect is stored as INTEGER. bindValues writes
         * it as 1 or 0, and readEntity treats any non-zero value as true.
         */
        public final static Property IsSelect = new Property(22, boolean.class, "isSelect", false, "IS_SELECT");
        public final static Property MedicineImageUrl = new Property(23, String.class, "medicineImageUrl", false, "MEDICINE_IMAGE_URL");
        /**
         * The primary key sits at ordinal 24, in the middle of the list, which is why readKey
         * reads cursor column offset+24 and bindValues binds it as parameter 25. It uses the boxed
         * Long type so an unsaved entity can carry null and let SQLite choose the id.
         */
        public final static Property PharmacyMedicineId = new Property(24, Long.class, "pharmacyMedicineId", true, "_id");
        public final static Property PharmacyId = new Property(25, int.class, "pharmacyId", false, "PHARMACY_ID");
        public final static Property PrescriptionId = new Property(26, int.class, "prescriptionId", false, "PRESCRIPTION_ID");
        public final static Property MainOrderNo = new Property(27, String.class, "mainOrderNo", false, "MAIN_ORDER_NO");
        public final static Property Price = new Property(28, double.class, "price", false, "PRICE");
        public final static Property MedicineName = new Property(29, String.class, "medicineName", false, "MEDICINE_NAME");
        public final static Property GeneralName = new Property(30, String.class, "generalName", false, "GENERAL_NAME");
        public final static Property Specification = new Property(31, String.class, "specification", false, "SPECIFICATION");
        public final static Property BrandName = new Property(32, String.class, "brandName", false, "BRAND_NAME");
        public final static Property Enterprise = new Property(33, String.class, "enterprise", false, "ENTERPRISE");
        public final static Property Images = new Property(34, String.class, "images", false, "IMAGES");
        /**
         * Number and BuyNum are separate int columns; both are NOT NULL and bound unconditionally,
         * so an unset value is stored as 0.
         */
        public final static Property Number = new Property(35, int.class, "number", false, "NUMBER");
        public final static Property BuyNum = new Property(36, int.class, "buyNum", false, "BUY_NUM");
        public final static Property Dosage = new Property(37, String.class, "dosage", false, "DOSAGE");
        public final static Property DosageUnit = new Property(38, String.class, "dosageUnit", false, "DOSAGE_UNIT");
        public final static Property UserDosage = new Property(39, String.class, "userDosage", false, "USER_DOSAGE");
        public final static Property UserInstruction = new Property(40, String.class, "userInstruction", false, "USER_INSTRUCTION");
        public final static Property UseMethod = new Property(41, String.class, "useMethod", false, "USE_METHOD");
        public final static Property UseFrequency = new Property(42, String.class, "useFrequency", false, "USE_FREQUENCY");
        public final static Property PackUnit = new Property(43, String.class, "packUnit", false, "PACK_UNIT");
        public final static Property SmallUrl = new Property(44, String.class, "smallUrl", false, "SMALL_URL");
        public final static Property Instructions = new Property(45, String.class, "instructions", false, "INSTRUCTIONS");
        public final static Property OrderNo = new Property(46, String.class, "orderNo", false, "ORDER_NO");
        public final static Property ChildOrderPrice = new Property(47, double.class, "childOrderPrice", false, "CHILD_ORDER_PRICE");
        /**
         * MedicineId is an ordinary int column, distinct from the key PharmacyMedicineId. It is
         * NOT NULL and has no uniqueness constraint, so several rows may hold the same value.
         */
        public final static Property MedicineId = new Property(48, int.class, "medicineId", false, "MEDICINE_ID");
        public final static Property PharmacyInfoId = new Property(49, int.class, "pharmacyInfoId", false, "PHARMACY_INFO_ID");
        public final static Property PharmacyInfoName = new Property(50, String.class, "pharmacyInfoName", false, "PHARMACY_INFO_NAME");
        public final static Property MedicinePrice = new Property(51, double.class, "medicinePrice", false, "MEDICINE_PRICE");
        /**
         * Guid is a plain NOT NULL int column, not the table key, and createTable gives it no
         * uniqueness constraint.
         */
        public final static Property Guid = new Property(52, int.class, "guid", false, "GUID");
        public final static Property MobilePhone = new Property(53, String.class, "mobilePhone", false, "MOBILE_PHONE");
        public final static Property CustomerUserName = new Property(54, String.class, "customerUserName", false, "CUSTOMER_USER_NAME");
        public final static Property OrderPrice = new Property(55, double.class, "orderPrice", false, "ORDER_PRICE");
        public final static Property OrderTime = new Property(56, String.class, "orderTime", false, "ORDER_TIME");
        public final static Property OrderPayType = new Property(57, String.class, "orderPayType", false, "ORDER_PAY_TYPE");
        public final static Property LogisticsType = new Property(58, String.class, "logisticsType", false, "LOGISTICS_TYPE");
        public final static Property PayType = new Property(59, String.class, "payType", false, "PAY_TYPE");
        public final static Property PayNo = new Property(60, String.class, "payNo", false, "PAY_NO");
        public final static Property PayPrice = new Property(61, double.class, "payPrice", false, "PAY_PRICE");
        public final static Property PayTime = new Property(62, String.class, "payTime", false, "PAY_TIME");
        /**
         * OrderStatus is declared as String here and maps to a TEXT column, so conditions built
         * from this Property compare against text values.
         */
        public final static Property OrderStatus = new Property(63, String.class, "orderStatus", false, "ORDER_STATUS");
        public final static Property Details = new Property(64, String.class, "details", false, "DETAILS");
        public final static Property PrescriptionMobilePhone = new Property(65, String.class, "prescriptionMobilePhone", false, "PRESCRIPTION_MOBILE_PHONE");
        public final static Property PrescriptionRealName = new Property(66, String.class, "prescriptionRealName", false, "PRESCRIPTION_REAL_NAME");
        public final static Property PrescriptionIdType = new Property(67, String.class, "prescriptionIdType", false, "PRESCRIPTION_ID_TYPE");
        public final static Property PrescriptionIdCard = new Property(68, String.class, "prescriptionIdCard", false, "PRESCRIPTION_ID_CARD");
        public final static Property PrescriptionSex = new Property(69, String.class, "prescriptionSex", false, "PRESCRIPTION_SEX");
        public final static Property PrescriptionBirthDate = new Property(70, String.class, "prescriptionBirthDate", false, "PRESCRIPTION_BIRTH_DATE");
        public final static Property PrescriptionAge = new Property(71, String.class, "prescriptionAge", false, "PRESCRIPTION_AGE");
        public final static Property PrescriptionHospitalName = new Property(72, String.class, "prescriptionHospitalName", false, "PRESCRIPTION_HOSPITAL_NAME");
        public final static Property PrescriptionHospitalDepartment = new Property(73, String.class, "prescriptionHospitalDepartment", false, "PRESCRIPTION_HOSPITAL_DEPARTMENT");
        /**
         * OutpatientNumber (ordinal 74) and OutpatientNum (ordinal 5) are two different columns,
         * OUTPATIENT_NUMBER and OUTPATIENT_NUM, each with its own getter, setter and bind index.
         */
        public final static Property OutpatientNumber = new Property(74, String.class, "outpatientNumber", false, "OUTPATIENT_NUMBER");
        public final static Property PrescriptionNumber = new Property(75, String.class, "prescriptionNumber", false, "PRESCRIPTION_NUMBER");
        public final static Property Doctor = new Property(76, String.class, "doctor", false, "DOCTOR");
        public final static Property MedicationInstructions = new Property(77, String.class, "medicationInstructions", false, "MEDICATION_INSTRUCTIONS");
        public final static Property DiagnosticInfo = new Property(78, String.class, "diagnosticInfo", false, "DIAGNOSTIC_INFO");
        public final static Property PrescriptionMedicine = new Property(79, String.class, "prescriptionMedicine", false, "PRESCRIPTION_MEDICINE");
        public final static Property PharmacyName = new Property(80, String.class, "pharmacyName", false, "PHARMACY_NAME");
        public final static Property Telephone = new Property(81, String.class, "telephone", false, "TELEPHONE");
        public final static Property LogisticsUserName = new Property(82, String.class, "logisticsUserName", false, "LOGISTICS_USER_NAME");
        public final static Property LogisticsAddress = new Property(83, String.class, "logisticsAddress", false, "LOGISTICS_ADDRESS");
        public final static Property LogisticsMobilePhone = new Property(84, String.class, "logisticsMobilePhone", false, "LOGISTICS_MOBILE_PHONE");
        public final static Property Note = new Property(85, String.class, "note", false, "NOTE");
        public final static Property ProductionAddress = new Property(86, String.class, "productionAddress", false, "PRODUCTION_ADDRESS");
        public final static Property Logistics = new Property(87, String.class, "logistics", false, "LOGISTICS");
        public final static Property Weight = new Property(88, String.class, "weight", false, "WEIGHT");
        /**
         * Selected is the second boolean property and is handled like IsSelect: stored as INTEGER,
         * written as 1 or 0, and read back as non-zero meaning true.
         */
        public final static Property Selected = new Property(89, boolean.class, "selected", false, "SELECTED");
        /**
         * The last ordinal is 90, so the table has 91 columns and the highest bind parameter is
         * 91. A new property would take ordinal 91 and parameter 92, and also needs a new column
         * in createTable and a new argument at the end of the readEntity constructor call.
         */
        public final static Property SingleDoseUnit = new Property(90, String.class, "singleDoseUnit", false, "SINGLE_DOSE_UNIT");
    }


    /**
     * Passes only the DaoConfig to AbstractDao, which holds the table metadata and statements for
     * this DAO; no DaoSession is attached.
     */
    public MedicineBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument constructor, but it also hands the owning DaoSession to the base
     * class.
     */
    public MedicineBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement begins CREATE TABLE IF NOT EXISTS followed by the
        // table name, and SQLite does nothing if the table already exists. With false it is a
        // plain CREATE TABLE, which fails when the table is present. The trailing space keeps
        // EXISTS from running into the quoted name.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are declared in ordinal order, and the trailing notes give each column's
        // ordinal. _id is INTEGER PRIMARY KEY, which in SQLite makes it an alias for the row id,
        // so inserting NULL there gets a fresh id assigned. Apart from NOT NULL on primitive
        // fields, no other column has a constraint, so duplicate values in any non-key column are
        // accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"MEDICINE_BEAN\" (" + //
                "\"PHONE_NUM\" TEXT," + // 0: phoneNum
                "\"NICK_NAME\" TEXT," + // 1: nickName
                "\"SEX\" TEXT," + // 2: sex
                "\"HOSPITAL_NAME\" TEXT," + // 3: hospitalName
                "\"HOSPITAL_ROOM\" TEXT," + // 4: hospitalRoom
                "\"OUTPATIENT_NUM\" TEXT," + // 5: outpatientNum
                "\"DOCTOR_NAME\" TEXT," + // 6: doctorName
                "\"TAKER_NUM\" TEXT," + // 7: takerNum
                "\"RESULT\" TEXT," + // 8: result
                "\"BIRTHDAY\" TEXT," + // 9: birthday
                "\"IMG_URL\" TEXT," + // 10: imgUrl
                "\"NUM\" INTEGER NOT NULL ," + // 11: num
                "\"PRESCRIPTION_DATE\" TEXT," + // 12: prescriptionDate
                "\"ADDRESS_DETAIL\" TEXT," + // 13: addressDetail
                "\"USAGE\" TEXT," + // 14: usage
                "\"DOCTOR_ADVICE\" TEXT," + // 15: doctorAdvice
                "\"MEDICINE_FREQUENT\" TEXT," + // 16: medicineFrequent
                "\"TAKE_TIME\" TEXT," + // 17: takeTime
                "\"SINGLE_DOSE\" TEXT," + // 18: singleDose
                "\"PRESCRIPTION_DETAIL\" TEXT," + // 19: prescriptionDetail
                "\"MEDICINE_SPECIFICATION\" TEXT," + // 20: medicineSpecification
                "\"DRUG_PRICE\" REAL NOT NULL ," + // 21: drugPrice
                "\"IS_SELECT\" INTEGER NOT NULL ," + // 22: isSelect
                "\"MEDICINE_IMAGE_URL\" TEXT," + // 23: medicineImageUrl
                "\"_id\" INTEGER PRIMARY KEY ," + // 24: pharmacyMedicineId
                "\"PHARMACY_ID\" INTEGER NOT NULL ," + // 25: pharmacyId
                "\"PRESCRIPTION_ID\" INTEGER NOT NULL ," + // 26: prescriptionId
                "\"MAIN_ORDER_NO\" TEXT," + // 27: mainOrderNo
                "\"PRICE\" REAL NOT NULL ," + // 28: price
                "\"MEDICINE_NAME\" TEXT," + // 29: medicineName
                "\"GENERAL_NAME\" TEXT," + // 30: generalName
                "\"SPECIFICATION\" TEXT," + // 31: specification
                "\"BRAND_NAME\" TEXT," + // 32: brandName
                "\"ENTERPRISE\" TEXT," + // 33: enterprise
                "\"IMAGES\" TEXT," + // 34: images
                "\"NUMBER\" INTEGER NOT NULL ," + // 35: number
                "\"BUY_NUM\" INTEGER NOT NULL ," + // 36: buyNum
                "\"DOSAGE\" TEXT," + // 37: dosage
                "\"DOSAGE_UNIT\" TEXT," + // 38: dosageUnit
                "\"USER_DOSAGE\" TEXT," + // 39: userDosage
                "\"USER_INSTRUCTION\" TEXT," + // 40: userInstruction
                "\"USE_METHOD\" TEXT," + // 41: useMethod
                "\"USE_FREQUENCY\" TEXT," + // 42: useFrequency
                "\"PACK_UNIT\" TEXT," + // 43: packUnit
                "\"SMALL_URL\" TEXT," + // 44: smallUrl
                "\"INSTRUCTIONS\" TEXT," + // 45: instructions
                "\"ORDER_NO\" TEXT," + // 46: orderNo
                "\"CHILD_ORDER_PRICE\" REAL NOT NULL ," + // 47: childOrderPrice
                "\"MEDICINE_ID\" INTEGER NOT NULL ," + // 48: medicineId
                "\"PHARMACY_INFO_ID\" INTEGER NOT NULL ," + // 49: pharmacyInfoId
                "\"PHARMACY_INFO_NAME\" TEXT," + // 50: pharmacyInfoName
                "\"MEDICINE_PRICE\" REAL NOT NULL ," + // 51: medicinePrice
                "\"GUID\" INTEGER NOT NULL ," + // 52: guid
                "\"MOBILE_PHONE\" TEXT," + // 53: mobilePhone
                "\"CUSTOMER_USER_NAME\" TEXT," + // 54: customerUserName
                "\"ORDER_PRICE\" REAL NOT NULL ," + // 55: orderPrice
                "\"ORDER_TIME\" TEXT," + // 56: orderTime
                "\"ORDER_PAY_TYPE\" TEXT," + // 57: orderPayType
                "\"LOGISTICS_TYPE\" TEXT," + // 58: logisticsType
                "\"PAY_TYPE\" TEXT," + // 59: payType
                "\"PAY_NO\" TEXT," + // 60: payNo
                "\"PAY_PRICE\" REAL NOT NULL ," + // 61: payPrice
                "\"PAY_TIME\" TEXT," + // 62: payTime
                "\"ORDER_STATUS\" TEXT," + // 63: orderStatus
                "\"DETAILS\" TEXT," + // 64: details
                "\"PRESCRIPTION_MOBILE_PHONE\" TEXT," + // 65: prescriptionMobilePhone
                "\"PRESCRIPTION_REAL_NAME\" TEXT," + // 66: prescriptionRealName
                "\"PRESCRIPTION_ID_TYPE\" TEXT," + // 67: prescriptionIdType
                "\"PRESCRIPTION_ID_CARD\" TEXT," + // 68: prescriptionIdCard
                "\"PRESCRIPTION_SEX\" TEXT," + // 69: prescriptionSex
                "\"PRESCRIPTION_BIRTH_DATE\" TEXT," + // 70: prescriptionBirthDate
                "\"PRESCRIPTION_AGE\" TEXT," + // 71: prescriptionAge
                "\"PRESCRIPTION_HOSPITAL_NAME\" TEXT," + // 72: prescriptionHospitalName
                "\"PRESCRIPTION_HOSPITAL_DEPARTMENT\" TEXT," + // 73: prescriptionHospitalDepartment
                "\"OUTPATIENT_NUMBER\" TEXT," + // 74: outpatientNumber
                "\"PRESCRIPTION_NUMBER\" TEXT," + // 75: prescriptionNumber
                "\"DOCTOR\" TEXT," + // 76: doctor
                "\"MEDICATION_INSTRUCTIONS\" TEXT," + // 77: medicationInstructions
                "\"DIAGNOSTIC_INFO\" TEXT," + // 78: diagnosticInfo
                "\"PRESCRIPTION_MEDICINE\" TEXT," + // 79: prescriptionMedicine
                "\"PHARMACY_NAME\" TEXT," + // 80: pharmacyName
                "\"TELEPHONE\" TEXT," + // 81: telephone
                "\"LOGISTICS_USER_NAME\" TEXT," + // 82: logisticsUserName
                "\"LOGISTICS_ADDRESS\" TEXT," + // 83: logisticsAddress
                "\"LOGISTICS_MOBILE_PHONE\" TEXT," + // 84: logisticsMobilePhone
                "\"NOTE\" TEXT," + // 85: note
                "\"PRODUCTION_ADDRESS\" TEXT," + // 86: productionAddress
                "\"LOGISTICS\" TEXT," + // 87: logistics
                "\"WEIGHT\" TEXT," + // 88: weight
                "\"SELECTED\" INTEGER NOT NULL ," + // 89: selected
                "\"SINGLE_DOSE_UNIT\" TEXT);"); // 90: singleDoseUnit
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false and no table present, SQLite rejects the DROP. With true the
        // statement becomes DROP TABLE IF EXISTS and does nothing in that case. When it succeeds,
        // every stored row is removed along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEDICINE_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Copies one entity into a prepared statement through greenDAO's DatabaseStatement wrapper.
     * Parameter indexes are one-based and equal ordinal plus one. String fields and the Long key
     * are bound only when non-null; primitives are always bound.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MedicineBean entity) {
        // Clearing first matters when a statement object is reused. Without it, a null String
        // field would be skipped and its parameter would keep the previous entity's value instead
        // of becoming NULL.
        stmt.clearBindings();
 
        String phoneNum = entity.getPhoneNum();
        if (phoneNum != null) {
            // PhoneNum (ordinal 0) goes to parameter 1, and each following block adds one; for
            // example, NickName (ordinal 1) goes to parameter 2.
            stmt.bindString(1, phoneNum);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(2, nickName);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(3, sex);
        }
 
        String hospitalName = entity.getHospitalName();
        if (hospitalName != null) {
            stmt.bindString(4, hospitalName);
        }
 
        String hospitalRoom = entity.getHospitalRoom();
        if (hospitalRoom != null) {
            stmt.bindString(5, hospitalRoom);
        }
 
        String outpatientNum = entity.getOutpatientNum();
        if (outpatientNum != null) {
            stmt.bindString(6, outpatientNum);
        }
 
        String doctorName = entity.getDoctorName();
        if (doctorName != null) {
            stmt.bindString(7, doctorName);
        }
 
        String takerNum = entity.getTakerNum();
        if (takerNum != null) {
            stmt.bindString(8, takerNum);
        }
 
        String result = entity.getResult();
        if (result != null) {
            stmt.bindString(9, result);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(10, birthday);
        }
 
        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(11, imgUrl);
        }
        // num is a primitive int, widened to long by bindLong and bound every time. Its column is
        // NOT NULL, so there is no null branch, and an unset field is stored as 0.
        stmt.bindLong(12, entity.getNum());
 
        String prescriptionDate = entity.getPrescriptionDate();
        if (prescriptionDate != null) {
            stmt.bindString(13, prescriptionDate);
        }
 
        String addressDetail = entity.getAddressDetail();
        if (addressDetail != null) {
            stmt.bindString(14, addressDetail);
        }
 
        String usage = entity.getUsage();
        if (usage != null) {
            stmt.bindString(15, usage);
        }
 
        String doctorAdvice = entity.getDoctorAdvice();
        if (doctorAdvice != null) {
            stmt.bindString(16, doctorAdvice);
        }
 
        String medicineFrequent = entity.getMedicineFrequent();
        if (medicineFrequent != null) {
            stmt.bindString(17, medicineFrequent);
        }
 
        String takeTime = entity.getTakeTime();
        if (takeTime != null) {
            stmt.bindString(18, takeTime);
        }
 
        String singleDose = entity.getSingleDose();
        if (singleDose != null) {
            stmt.bindString(19, singleDose);
        }
 
        String prescriptionDetail = entity.getPrescriptionDetail();
        if (prescriptionDetail != null) {
            stmt.bindString(20, prescriptionDetail);
        }
 
        // medicineSpecification (ordinal 20) fills parameter 21, the last String before two
        // primitives at 22 and 23, so every later index stays one above its ordinal.
        String medicineSpecification = entity.getMedicineSpecification();
        if (medicineSpecification != null) {
            stmt.bindString(21, medicineSpecification);
        }
        // drugPrice is a primitive double bound as REAL at parameter 22 (ordinal 21); an unset
        // value is stored as 0.0.
        stmt.bindDouble(22, entity.getDrugPrice());
        // isSelect becomes 1L for true and 0L for false; readEntity turns it back with
        // getShort(...) != 0.
        stmt.bindLong(23, entity.getIsSelect() ? 1L: 0L);
 
        String medicineImageUrl = entity.getMedicineImageUrl();
        if (medicineImageUrl != null) {
            stmt.bindString(24, medicineImageUrl);
        }
 
        // The key is a boxed Long. When it is null, parameter 25 stays NULL after clearBindings,
        // and on insert SQLite assigns the next row id to _id. updateKeyAfterInsert then copies
        // that id into the entity.
        Long pharmacyMedicineId = entity.getPharmacyMedicineId();
        if (pharmacyMedicineId != null) {
            stmt.bindLong(25, pharmacyMedicineId);
        }
        // pharmacyId and prescriptionId are primitive ints bound at parameters 26 and 27 without
        // null checks, so a field never set goes in as 0.
        stmt.bindLong(26, entity.getPharmacyId());
        stmt.bindLong(27, entity.getPrescriptionId());
 
        String mainOrderNo = entity.getMainOrderNo();
        if (mainOrderNo != null) {
            stmt.bindString(28, mainOrderNo);
        }
        // price (ordinal 28) is bound at parameter 29. It is a separate column from drugPrice,
        // medicinePrice, orderPrice, payPrice and childOrderPrice, and each of these is written
        // independently.
        stmt.bindDouble(29, entity.getPrice());
 
        String medicineName = entity.getMedicineName();
        if (medicineName != null) {
            stmt.bindString(30, medicineName);
        }
 
        String generalName = entity.getGeneralName();
        if (generalName != null) {
            stmt.bindString(31, generalName);
        }
 
        String specification = entity.getSpecification();
        if (specification != null) {
            stmt.bindString(32, specification);
        }
 
        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(33, brandName);
        }
 
        String enterprise = entity.getEnterprise();
        if (enterprise != null) {
            stmt.bindString(34, enterprise);
        }
 
        String images = entity.getImages();
        if (images != null) {
            stmt.bindString(35, images);
        }
        // number and buyNum (ordinals 35 and 36) go to parameters 36 and 37. Because they are
        // primitives, an unset value is stored as 0, never NULL.
        stmt.bindLong(36, entity.getNumber());
        stmt.bindLong(37, entity.getBuyNum());
 
        String dosage = entity.getDosage();
        if (dosage != null) {
            stmt.bindString(38, dosage);
        }
 
        String dosageUnit = entity.getDosageUnit();
        if (dosageUnit != null) {
            stmt.bindString(39, dosageUnit);
        }
 
        String userDosage = entity.getUserDosage();
        if (userDosage != null) {
            stmt.bindString(40, userDosage);
        }
 
        String userInstruction = entity.getUserInstruction();
        if (userInstruction != null) {
            stmt.bindString(41, userInstruction);
        }
 
        String useMethod = entity.getUseMethod();
        if (useMethod != null) {
            stmt.bindString(42, useMethod);
        }
 
        String useFrequency = entity.getUseFrequency();
        if (useFrequency != null) {
            stmt.bindString(43, useFrequency);
        }
 
        String packUnit = entity.getPackUnit();
        if (packUnit != null) {
            stmt.bindString(44, packUnit);
        }
 
        String smallUrl = entity.getSmallUrl();
        if (smallUrl != null) {
            stmt.bindString(45, smallUrl);
        }
 
        String instructions = entity.getInstructions();
        if (instructions != null) {
            stmt.bindString(46, instructions);
        }
 
        String orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindString(47, orderNo);
        }
        // childOrderPrice, medicineId and pharmacyInfoId fill parameters 48, 49 and 50. Being
        // three primitives in a row, none of them can be left NULL by this method.
        stmt.bindDouble(48, entity.getChildOrderPrice());
        stmt.bindLong(49, entity.getMedicineId());
        stmt.bindLong(50, entity.getPharmacyInfoId());
 
        String pharmacyInfoName = entity.getPharmacyInfoName();
        if (pharmacyInfoName != null) {
            stmt.bindString(51, pharmacyInfoName);
        }
        stmt.bindDouble(52, entity.getMedicinePrice());
        // guid is a primitive int bound with bindLong at parameter 53; it plays no part in the
        // key, which stays pharmacyMedicineId.
        stmt.bindLong(53, entity.getGuid());
 
        String mobilePhone = entity.getMobilePhone();
        if (mobilePhone != null) {
            stmt.bindString(54, mobilePhone);
        }
 
        String customerUserName = entity.getCustomerUserName();
        if (customerUserName != null) {
            stmt.bindString(55, customerUserName);
        }
        // orderPrice (ordinal 55) is bound as REAL at parameter 56.
        stmt.bindDouble(56, entity.getOrderPrice());
 
        String orderTime = entity.getOrderTime();
        if (orderTime != null) {
            stmt.bindString(57, orderTime);
        }
 
        String orderPayType = entity.getOrderPayType();
        if (orderPayType != null) {
            stmt.bindString(58, orderPayType);
        }
 
        String logisticsType = entity.getLogisticsType();
        if (logisticsType != null) {
            stmt.bindString(59, logisticsType);
        }
 
        String payType = entity.getPayType();
        if (payType != null) {
            stmt.bindString(60, payType);
        }
 
        String payNo = entity.getPayNo();
        if (payNo != null) {
            stmt.bindString(61, payNo);
        }
        // payPrice (ordinal 61) is bound as REAL at parameter 62, between the payNo and payTime
        // strings at 61 and 63.
        stmt.bindDouble(62, entity.getPayPrice());
 
        String payTime = entity.getPayTime();
        if (payTime != null) {
            stmt.bindString(63, payTime);
        }
 
        // orderStatus is a String bound as text at parameter 64, so a null status leaves the
        // column NULL.
        String orderStatus = entity.getOrderStatus();
        if (orderStatus != null) {
            stmt.bindString(64, orderStatus);
        }
 
        String details = entity.getDetails();
        if (details != null) {
            stmt.bindString(65, details);
        }
 
        // Parameters 66 through 76 receive the prescription-related strings in ordinal order 65
        // through 75; any null one stays NULL.
        String prescriptionMobilePhone = entity.getPrescriptionMobilePhone();
        if (prescriptionMobilePhone != null) {
            stmt.bindString(66, prescriptionMobilePhone);
        }
 
        String prescriptionRealName = entity.getPrescriptionRealName();
        if (prescriptionRealName != null) {
            stmt.bindString(67, prescriptionRealName);
        }
 
        String prescriptionIdType = entity.getPrescriptionIdType();
        if (prescriptionIdType != null) {
            stmt.bindString(68, prescriptionIdType);
        }
 
        String prescriptionIdCard = entity.getPrescriptionIdCard();
        if (prescriptionIdCard != null) {
            stmt.bindString(69, prescriptionIdCard);
        }
 
        String prescriptionSex = entity.getPrescriptionSex();
        if (prescriptionSex != null) {
            stmt.bindString(70, prescriptionSex);
        }
 
        String prescriptionBirthDate = entity.getPrescriptionBirthDate();
        if (prescriptionBirthDate != null) {
            stmt.bindString(71, prescriptionBirthDate);
        }
 
        String prescriptionAge = entity.getPrescriptionAge();
        if (prescriptionAge != null) {
            stmt.bindString(72, prescriptionAge);
        }
 
        String prescriptionHospitalName = entity.getPrescriptionHospitalName();
        if (prescriptionHospitalName != null) {
            stmt.bindString(73, prescriptionHospitalName);
        }
 
        String prescriptionHospitalDepartment = entity.getPrescriptionHospitalDepartment();
        if (prescriptionHospitalDepartment != null) {
            stmt.bindString(74, prescriptionHospitalDepartment);
        }
 
        String outpatientNumber = entity.getOutpatientNumber();
        if (outpatientNumber != null) {
            stmt.bindString(75, outpatientNumber);
        }
 
        String prescriptionNumber = entity.getPrescriptionNumber();
        if (prescriptionNumber != null) {
            stmt.bindString(76, prescriptionNumber);
        }
 
        String doctor = entity.getDoctor();
        if (doctor != null) {
            stmt.bindString(77, doctor);
        }
 
        String medicationInstructions = entity.getMedicationInstructions();
        if (medicationInstructions != null) {
            stmt.bindString(78, medicationInstructions);
        }
 
        String diagnosticInfo = entity.getDiagnosticInfo();
        if (diagnosticInfo != null) {
            stmt.bindString(79, diagnosticInfo);
        }
 
        String prescriptionMedicine = entity.getPrescriptionMedicine();
        if (prescriptionMedicine != null) {
            stmt.bindString(80, prescriptionMedicine);
        }
 
        // pharmacyName (ordinal 80) binds to parameter 81. It is a separate column from
        // pharmacyInfoName at parameter 51.
        String pharmacyName = entity.getPharmacyName();
        if (pharmacyName != null) {
            stmt.bindString(81, pharmacyName);
        }
 
        String telephone = entity.getTelephone();
        if (telephone != null) {
            stmt.bindString(82, telephone);
        }
 
        String logisticsUserName = entity.getLogisticsUserName();
        if (logisticsUserName != null) {
            stmt.bindString(83, logisticsUserName);
        }
 
        String logisticsAddress = entity.getLogisticsAddress();
        if (logisticsAddress != null) {
            stmt.bindString(84, logisticsAddress);
        }
 
        String logisticsMobilePhone = entity.getLogisticsMobilePhone();
        if (logisticsMobilePhone != null) {
            stmt.bindString(85, logisticsMobilePhone);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(86, note);
        }
 
        String productionAddress = entity.getProductionAddress();
        if (productionAddress != null) {
            stmt.bindString(87, productionAddress);
        }
 
        String logistics = entity.getLogistics();
        if (logistics != null) {
            stmt.bindString(88, logistics);
        }
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(89, weight);
        }
        // selected, the second boolean, is written as 1L or 0L at parameter 90 (ordinal 89).
        stmt.bindLong(90, entity.getSelected() ? 1L: 0L);
 
        String singleDoseUnit = entity.getSingleDoseUnit();
        if (singleDoseUnit != null) {
            // singleDoseUnit is the last column (ordinal 90), so it uses parameter 91, the highest
            // index this statement takes.
            stmt.bindString(91, singleDoseUnit);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, but bound directly on Android's
     * SQLiteStatement. The two bodies are line-for-line twins, so a column change made in one and
     * not the other would make rows written through the two paths disagree.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MedicineBean entity) {
        // Resets every parameter to NULL before binding, for the same reuse reason as in the other
        // overload.
        stmt.clearBindings();
 
        String phoneNum = entity.getPhoneNum();
        if (phoneNum != null) {
            stmt.bindString(1, phoneNum);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(2, nickName);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(3, sex);
        }
 
        String hospitalName = entity.getHospitalName();
        if (hospitalName != null) {
            stmt.bindString(4, hospitalName);
        }
 
        String hospitalRoom = entity.getHospitalRoom();
        if (hospitalRoom != null) {
            stmt.bindString(5, hospitalRoom);
        }
 
        String outpatientNum = entity.getOutpatientNum();
        if (outpatientNum != null) {
            stmt.bindString(6, outpatientNum);
        }
 
        String doctorName = entity.getDoctorName();
        if (doctorName != null) {
            stmt.bindString(7, doctorName);
        }
 
        String takerNum = entity.getTakerNum();
        if (takerNum != null) {
            stmt.bindString(8, takerNum);
        }
 
        String result = entity.getResult();
        if (result != null) {
            stmt.bindString(9, result);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(10, birthday);
        }
 
        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(11, imgUrl);
        }
        // num is bound unconditionally at parameter 12, as in the other overload.
        stmt.bindLong(12, entity.getNum());
 
        String prescriptionDate = entity.getPrescriptionDate();
        if (prescriptionDate != null) {
            stmt.bindString(13, prescriptionDate);
        }
 
        String addressDetail = entity.getAddressDetail();
        if (addressDetail != null) {
            stmt.bindString(14, addressDetail);
        }
 
        String usage = entity.getUsage();
        if (usage != null) {
            stmt.bindString(15, usage);
        }
 
        String doctorAdvice = entity.getDoctorAdvice();
        if (doctorAdvice != null) {
            stmt.bindString(16, doctorAdvice);
        }
 
        String medicineFrequent = entity.getMedicineFrequent();
        if (medicineFrequent != null) {
            stmt.bindString(17, medicineFrequent);
        }
 
        String takeTime = entity.getTakeTime();
        if (takeTime != null) {
            stmt.bindString(18, takeTime);
        }
 
        String singleDose = entity.getSingleDose();
        if (singleDose != null) {
            stmt.bindString(19, singleDose);
        }
 
        String prescriptionDetail = entity.getPrescriptionDetail();
        if (prescriptionDetail != null) {
            stmt.bindString(20, prescriptionDetail);
        }
 
        String medicineSpecification = entity.getMedicineSpecification();
        if (medicineSpecification != null) {
            stmt.bindString(21, medicineSpecification);
        }
        stmt.bindDouble(22, entity.getDrugPrice());
        // isSelect is encoded as 1L or 0L at parameter 23, the same encoding the first overload
        // uses.
        stmt.bindLong(23, entity.getIsSelect() ? 1L: 0L);
 
        String medicineImageUrl = entity.getMedicineImageUrl();
        if (medicineImageUrl != null) {
            stmt.bindString(24, medicineImageUrl);
        }
 
        Long pharmacyMedicineId = entity.getPharmacyMedicineId();
        if (pharmacyMedicineId != null) {
            // The key is bound at parameter 25 only when set; a null key lets SQLite assign _id on
            // insert.
            stmt.bindLong(25, pharmacyMedicineId);
        }
        stmt.bindLong(26, entity.getPharmacyId());
        stmt.bindLong(27, entity.getPrescriptionId());
 
        String mainOrderNo = entity.getMainOrderNo();
        if (mainOrderNo != null) {
            stmt.bindString(28, mainOrderNo);
        }
        stmt.bindDouble(29, entity.getPrice());
 
        String medicineName = entity.getMedicineName();
        if (medicineName != null) {
            stmt.bindString(30, medicineName);
        }
 
        String generalName = entity.getGeneralName();
        if (generalName != null) {
            stmt.bindString(31, generalName);
        }
 
        String specification = entity.getSpecification();
        if (specification != null) {
            stmt.bindString(32, specification);
        }
 
        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(33, brandName);
        }
 
        String enterprise = entity.getEnterprise();
        if (enterprise != null) {
            stmt.bindString(34, enterprise);
        }
 
        String images = entity.getImages();
        if (images != null) {
            stmt.bindString(35, images);
        }
        stmt.bindLong(36, entity.getNumber());
        stmt.bindLong(37, entity.getBuyNum());
 
        String dosage = entity.getDosage();
        if (dosage != null) {
            stmt.bindString(38, dosage);
        }
 
        String dosageUnit = entity.getDosageUnit();
        if (dosageUnit != null) {
            stmt.bindString(39, dosageUnit);
        }
 
        String userDosage = entity.getUserDosage();
        if (userDosage != null) {
            stmt.bindString(40, userDosage);
        }
 
        String userInstruction = entity.getUserInstruction();
        if (userInstruction != null) {
            stmt.bindString(41, userInstruction);
        }
 
        String useMethod = entity.getUseMethod();
        if (useMethod != null) {
            stmt.bindString(42, useMethod);
        }
 
        String useFrequency = entity.getUseFrequency();
        if (useFrequency != null) {
            stmt.bindString(43, useFrequency);
        }
 
        String packUnit = entity.getPackUnit();
        if (packUnit != null) {
            stmt.bindString(44, packUnit);
        }
 
        String smallUrl = entity.getSmallUrl();
        if (smallUrl != null) {
            stmt.bindString(45, smallUrl);
        }
 
        String instructions = entity.getInstructions();
        if (instructions != null) {
            stmt.bindString(46, instructions);
        }
 
        String orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindString(47, orderNo);
        }
        stmt.bindDouble(48, entity.getChildOrderPrice());
        stmt.bindLong(49, entity.getMedicineId());
        stmt.bindLong(50, entity.getPharmacyInfoId());
 
        String pharmacyInfoName = entity.getPharmacyInfoName();
        if (pharmacyInfoName != null) {
            stmt.bindString(51, pharmacyInfoName);
        }
        stmt.bindDouble(52, entity.getMedicinePrice());
        // guid is bound as a long at parameter 53, matching the first overload.
        stmt.bindLong(53, entity.getGuid());
 
        String mobilePhone = entity.getMobilePhone();
        if (mobilePhone != null) {
            stmt.bindString(54, mobilePhone);
        }
 
        String customerUserName = entity.getCustomerUserName();
        if (customerUserName != null) {
            stmt.bindString(55, customerUserName);
        }
        stmt.bindDouble(56, entity.getOrderPrice());
 
        String orderTime = entity.getOrderTime();
        if (orderTime != null) {
            stmt.bindString(57, orderTime);
        }
 
        String orderPayType = entity.getOrderPayType();
        if (orderPayType != null) {
            stmt.bindString(58, orderPayType);
        }
 
        String logisticsType = entity.getLogisticsType();
        if (logisticsType != null) {
            stmt.bindString(59, logisticsType);
        }
 
        String payType = entity.getPayType();
        if (payType != null) {
            stmt.bindString(60, payType);
        }
 
        String payNo = entity.getPayNo();
        if (payNo != null) {
            stmt.bindString(61, payNo);
        }
        stmt.bindDouble(62, entity.getPayPrice());
 
        String payTime = entity.getPayTime();
        if (payTime != null) {
            stmt.bindString(63, payTime);
        }
 
        String orderStatus = entity.getOrderStatus();
        if (orderStatus != null) {
            stmt.bindString(64, orderStatus);
        }
 
        String details = entity.getDetails();
        if (details != null) {
            stmt.bindString(65, details);
        }
 
        String prescriptionMobilePhone = entity.getPrescriptionMobilePhone();
        if (prescriptionMobilePhone != null) {
            stmt.bindString(66, prescriptionMobilePhone);
        }
 
        String prescriptionRealName = entity.getPrescriptionRealName();
        if (prescriptionRealName != null) {
            stmt.bindString(67, prescriptionRealName);
        }
 
        String prescriptionIdType = entity.getPrescriptionIdType();
        if (prescriptionIdType != null) {
            stmt.bindString(68, prescriptionIdType);
        }
 
        String prescriptionIdCard = entity.getPrescriptionIdCard();
        if (prescriptionIdCard != null) {
            stmt.bindString(69, prescriptionIdCard);
        }
 
        String prescriptionSex = entity.getPrescriptionSex();
        if (prescriptionSex != null) {
            stmt.bindString(70, prescriptionSex);
        }
 
        String prescriptionBirthDate = entity.getPrescriptionBirthDate();
        if (prescriptionBirthDate != null) {
            stmt.bindString(71, prescriptionBirthDate);
        }
 
        String prescriptionAge = entity.getPrescriptionAge();
        if (prescriptionAge != null) {
            stmt.bindString(72, prescriptionAge);
        }
 
        String prescriptionHospitalName = entity.getPrescriptionHospitalName();
        if (prescriptionHospitalName != null) {
            stmt.bindString(73, prescriptionHospitalName);
        }
 
        String prescriptionHospitalDepartment = entity.getPrescriptionHospitalDepartment();
        if (prescriptionHospitalDepartment != null) {
            stmt.bindString(74, prescriptionHospitalDepartment);
        }
 
        String outpatientNumber = entity.getOutpatientNumber();
        if (outpatientNumber != null) {
            stmt.bindString(75, outpatientNumber);
        }
 
        String prescriptionNumber = entity.getPrescriptionNumber();
        if (prescriptionNumber != null) {
            stmt.bindString(76, prescriptionNumber);
        }
 
        String doctor = entity.getDoctor();
        if (doctor != null) {
            stmt.bindString(77, doctor);
        }
 
        String medicationInstructions = entity.getMedicationInstructions();
        if (medicationInstructions != null) {
            stmt.bindString(78, medicationInstructions);
        }
 
        String diagnosticInfo = entity.getDiagnosticInfo();
        if (diagnosticInfo != null) {
            stmt.bindString(79, diagnosticInfo);
        }
 
        String prescriptionMedicine = entity.getPrescriptionMedicine();
        if (prescriptionMedicine != null) {
            stmt.bindString(80, prescriptionMedicine);
        }
 
        String pharmacyName = entity.getPharmacyName();
        if (pharmacyName != null) {
            stmt.bindString(81, pharmacyName);
        }
 
        String telephone = entity.getTelephone();
        if (telephone != null) {
            stmt.bindString(82, telephone);
        }
 
        String logisticsUserName = entity.getLogisticsUserName();
        if (logisticsUserName != null) {
            stmt.bindString(83, logisticsUserName);
        }
 
        String logisticsAddress = entity.getLogisticsAddress();
        if (logisticsAddress != null) {
            stmt.bindString(84, logisticsAddress);
        }
 
        String logisticsMobilePhone = entity.getLogisticsMobilePhone();
        if (logisticsMobilePhone != null) {
            stmt.bindString(85, logisticsMobilePhone);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(86, note);
        }
 
        String productionAddress = entity.getProductionAddress();
        if (productionAddress != null) {
            stmt.bindString(87, productionAddress);
        }
 
        String logistics = entity.getLogistics();
        if (logistics != null) {
            stmt.bindString(88, logistics);
        }
 
        String weight = entity.getWeight();
        if (weight != null) {
            stmt.bindString(89, weight);
        }
        // selected is encoded as 1L or 0L at parameter 90.
        stmt.bindLong(90, entity.getSelected() ? 1L: 0L);
 
        String singleDoseUnit = entity.getSingleDoseUnit();
        if (singleDoseUnit != null) {
            // Last binding at parameter 91; the indexes in this overload run 1 to 91 exactly as in
            // the first.
            stmt.bindString(91, singleDoseUnit);
        }
    }

    /**
     * Reads only the primary key from a row. offset is the cursor index of this entity's first
     * column, so the key is at offset+24; with offset 0 that is column 24, and with offset 5 it
     * would be column 29. A NULL _id returns null rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24);
    }    

    /** @inheritdoc */
    @Override
    public MedicineBean readEntity(Cursor cursor, int offset) {
        // Builds a new MedicineBean through its 91-argument constructor, passing cursor columns
        // offset+0 through offset+90 in ordinal order. The constructor's parameter order must
        // match exactly, because values of the same type would silently land in the wrong fields.
        // Strings and the Long key are null-checked with isNull. Primitive columns are read
        // directly, since createTable declares them NOT NULL, and booleans come from getShort(...)
        // != 0.
        MedicineBean entity = new MedicineBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // phoneNum
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nickName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sex
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // hospitalName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // hospitalRoom
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // outpatientNum
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // doctorName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // takerNum
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // result
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // birthday
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // imgUrl
            cursor.getInt(offset + 11), // num
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // prescriptionDate
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // addressDetail
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // usage
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // doctorAdvice
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // medicineFrequent
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // takeTime
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // singleDose
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // prescriptionDetail
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // medicineSpecification
            cursor.getDouble(offset + 21), // drugPrice
            cursor.getShort(offset + 22) != 0, // isSelect
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // medicineImageUrl
            cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24), // pharmacyMedicineId
            cursor.getInt(offset + 25), // pharmacyId
            cursor.getInt(offset + 26), // prescriptionId
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // mainOrderNo
            cursor.getDouble(offset + 28), // price
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // medicineName
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // generalName
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // specification
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // brandName
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // enterprise
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // images
            cursor.getInt(offset + 35), // number
            cursor.getInt(offset + 36), // buyNum
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // dosage
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // dosageUnit
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // userDosage
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // userInstruction
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // useMethod
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // useFrequency
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // packUnit
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // smallUrl
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // instructions
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // orderNo
            cursor.getDouble(offset + 47), // childOrderPrice
            cursor.getInt(offset + 48), // medicineId
            cursor.getInt(offset + 49), // pharmacyInfoId
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // pharmacyInfoName
            cursor.getDouble(offset + 51), // medicinePrice
            cursor.getInt(offset + 52), // guid
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // mobilePhone
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // customerUserName
            cursor.getDouble(offset + 55), // orderPrice
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // orderTime
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // orderPayType
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // logisticsType
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // payType
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // payNo
            cursor.getDouble(offset + 61), // payPrice
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62), // payTime
            cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63), // orderStatus
            cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64), // details
            cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65), // prescriptionMobilePhone
            cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66), // prescriptionRealName
            cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67), // prescriptionIdType
            cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68), // prescriptionIdCard
            cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69), // prescriptionSex
            cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70), // prescriptionBirthDate
            cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71), // prescriptionAge
            cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72), // prescriptionHospitalName
            cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73), // prescriptionHospitalDepartment
            cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74), // outpatientNumber
            cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75), // prescriptionNumber
            cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76), // doctor
            cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77), // medicationInstructions
            cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78), // diagnosticInfo
            cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79), // prescriptionMedicine
            cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80), // pharmacyName
            cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81), // telephone
            cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82), // logisticsUserName
            cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83), // logisticsAddress
            cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84), // logisticsMobilePhone
            cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85), // note
            cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86), // productionAddress
            cursor.isNull(offset + 87) ? null : cursor.getString(offset + 87), // logistics
            cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88), // weight
            cursor.getShort(offset + 89) != 0, // selected
            cursor.isNull(offset + 90) ? null : cursor.getString(offset + 90) // singleDoseUnit
        );
        // Returned as built: the constructor call is the only place fields are filled on this
        // path.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MedicineBean entity, int offset) {
        // Overwrites an existing entity from the same cursor offsets the constructor path uses, so
        // an object can be refreshed in place. Every field, including the key at offset+24, is
        // replaced by the row's value, and a NULL in a String column sets that field to null.
        entity.setPhoneNum(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setNickName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSex(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHospitalName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHospitalRoom(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOutpatientNum(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDoctorName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTakerNum(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setResult(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBirthday(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setImgUrl(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // num is read with getInt and no null check, matching its NOT NULL column.
        entity.setNum(cursor.getInt(offset + 11));
        entity.setPrescriptionDate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAddressDetail(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUsage(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDoctorAdvice(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setMedicineFrequent(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setTakeTime(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSingleDose(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPrescriptionDetail(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setMedicineSpecification(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setDrugPrice(cursor.getDouble(offset + 21));
        // Any non-zero stored value counts as true: 1 gives true and 0 gives false.
        entity.setIsSelect(cursor.getShort(offset + 22) != 0);
        entity.setMedicineImageUrl(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // The key is set to null when _id is NULL; otherwise it takes the stored long.
        entity.setPharmacyMedicineId(cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24));
        entity.setPharmacyId(cursor.getInt(offset + 25));
        entity.setPrescriptionId(cursor.getInt(offset + 26));
        entity.setMainOrderNo(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setPrice(cursor.getDouble(offset + 28));
        entity.setMedicineName(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setGeneralName(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setSpecification(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setBrandName(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setEnterprise(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setImages(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setNumber(cursor.getInt(offset + 35));
        entity.setBuyNum(cursor.getInt(offset + 36));
        entity.setDosage(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setDosageUnit(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setUserDosage(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setUserInstruction(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setUseMethod(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setUseFrequency(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setPackUnit(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setSmallUrl(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setInstructions(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setOrderNo(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setChildOrderPrice(cursor.getDouble(offset + 47));
        entity.setMedicineId(cursor.getInt(offset + 48));
        entity.setPharmacyInfoId(cursor.getInt(offset + 49));
        entity.setPharmacyInfoName(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setMedicinePrice(cursor.getDouble(offset + 51));
        entity.setGuid(cursor.getInt(offset + 52));
        entity.setMobilePhone(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setCustomerUserName(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setOrderPrice(cursor.getDouble(offset + 55));
        entity.setOrderTime(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setOrderPayType(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setLogisticsType(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setPayType(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setPayNo(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setPayPrice(cursor.getDouble(offset + 61));
        entity.setPayTime(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        // orderStatus is restored as text from offset+63, and a NULL column gives a null field.
        entity.setOrderStatus(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        entity.setDetails(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        entity.setPrescriptionMobilePhone(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setPrescriptionRealName(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        entity.setPrescriptionIdType(cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67));
        entity.setPrescriptionIdCard(cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68));
        entity.setPrescriptionSex(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
        entity.setPrescriptionBirthDate(cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70));
        entity.setPrescriptionAge(cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71));
        entity.setPrescriptionHospitalName(cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72));
        entity.setPrescriptionHospitalDepartment(cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73));
        entity.setOutpatientNumber(cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74));
        entity.setPrescriptionNumber(cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75));
        entity.setDoctor(cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76));
        entity.setMedicationInstructions(cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77));
        entity.setDiagnosticInfo(cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78));
        entity.setPrescriptionMedicine(cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79));
        entity.setPharmacyName(cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80));
        entity.setTelephone(cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81));
        entity.setLogisticsUserName(cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82));
        entity.setLogisticsAddress(cursor.isNull(offset + 83) ? null : cursor.getString(offset + 83));
        entity.setLogisticsMobilePhone(cursor.isNull(offset + 84) ? null : cursor.getString(offset + 84));
        entity.setNote(cursor.isNull(offset + 85) ? null : cursor.getString(offset + 85));
        entity.setProductionAddress(cursor.isNull(offset + 86) ? null : cursor.getString(offset + 86));
        entity.setLogistics(cursor.isNull(offset + 87) ? null : cursor.getString(offset + 87));
        entity.setWeight(cursor.isNull(offset + 88) ? null : cursor.getString(offset + 88));
        // selected is decoded from offset+89 the same way as isSelect.
        entity.setSelected(cursor.getShort(offset + 89) != 0);
        // Last setter, at offset+90. A new column would need offset+91 here, in the constructor
        // call, in both bindValues overloads, in Properties and in createTable.
        entity.setSingleDoseUnit(cursor.isNull(offset + 90) ? null : cursor.getString(offset + 90));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MedicineBean entity, long rowId) {
        // rowId is the id SQLite assigned on insert. Because _id is INTEGER PRIMARY KEY, that id
        // is the key value itself. For example, an entity inserted with a null key and given row
        // id 7 ends with pharmacyMedicineId 7, and 7 is returned as the key.
        entity.setPharmacyMedicineId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MedicineBean entity) {
        // A null entity gives null instead of throwing. Otherwise the returned key may still be
        // null for an entity that has not been inserted yet.
        if(entity != null) {
            return entity.getPharmacyMedicineId();
        } else {
            return null;
        }
    }

    /**
     * True once pharmacyMedicineId is set, either by the caller or by updateKeyAfterInsert after
     * an insert; false for a fresh entity with no id.
     */
    @Override
    public boolean hasKey(MedicineBean entity) {
        return entity.getPharmacyMedicineId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returns true for every entity, telling the base class that MedicineBean objects may be
        // updated.
        return true;
    }
    
}
