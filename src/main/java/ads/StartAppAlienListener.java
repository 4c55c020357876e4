package ads;

/** Held by AlienRewardHolder; nothing is called on it. */
public class StartAppAlienListener {
}
