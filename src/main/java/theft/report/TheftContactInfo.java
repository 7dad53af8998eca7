/*
 * ContactInfoBase subtype that adds no members of its own.
 */
package theft.report;

public interface TheftContactInfo extends ContactInfoBase {
}
