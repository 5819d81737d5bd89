/*
 * Declares an empty class with no fields or methods.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.models.MyTrip;

public class ModelLeg {
}
