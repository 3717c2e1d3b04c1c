package obvotor.thorley.androidroo.core.animations;

import injection.b_2;

/**
 * The single enum constant is a stateless factory; each get() builds a new player.
 */
public enum ObvoTorAnimationPlayer_Factory implements b_2<ObvoTorAnimationPlayer> {
    INSTANCE;

    @Override
    public ObvoTorAnimationPlayer get() {
        return new ObvoTorAnimationPlayer();
    }
}
