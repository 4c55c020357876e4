package ads;

/** Handed to the ads as a display listener and to AlienRewardHolder; nothing is called on it. */
public class StartAppAdListener {
}
