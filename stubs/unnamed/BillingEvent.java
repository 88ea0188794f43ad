// Stand-in for the billing library's logged event (a parameter type only).
package unnamed;

public class BillingEvent {
}
