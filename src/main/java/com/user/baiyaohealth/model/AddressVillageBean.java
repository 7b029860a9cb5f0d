/*
 * The leaf of the address tree: it adds nothing to DistrictItem.
 */
package com.user.baiyaohealth.model;

import java.io.Serializable;

public class AddressVillageBean extends DistrictItem implements Serializable {
}
