// Stand-in for the ads SDK's internal callback delegate.
package unnamed;

interface Delegate {}
