// Stand-in for the adyen-3ds2 internal challenge data type that the atd.challenge copy names as a type argument (not in the served 2.2.8 jar).
package atd.data;

public final class ChallengeData {
}
