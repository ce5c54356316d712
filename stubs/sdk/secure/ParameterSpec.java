// Stand-in for the adyen-3ds2 internal parameter-spec base that the sdk.secure copy extends (not in the served 2.2.8 jar): a named parameter with its sizes.
package sdk.secure;

abstract class ParameterSpec {

    public abstract String getName();

    public abstract String getDisplayName();

    public abstract String getShortName();

    public abstract String getFullName();

    public abstract int getUnitSize();

    public abstract int getSecondarySize();

    public abstract int getTotalSize();
}
