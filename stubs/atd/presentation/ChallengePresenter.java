// Stand-in for the adyen-3ds2 internal challenge presenter type that the atd.challenge copy names as a type argument (not in the served 2.2.8 jar).
package atd.presentation;

public interface ChallengePresenter {
}
