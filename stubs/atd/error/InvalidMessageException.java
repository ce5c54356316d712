// Stand-in for the adyen-3ds2 internal exception that the atd.message copy throws for a message it cannot read (not in the served 2.2.8 jar).
package atd.error;

public class InvalidMessageException extends Exception {

    public InvalidMessageException(String message) {
        super(message);
    }
}
