/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package guide.freefire.diamonds;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "guide.freefire.diamonds.permission.C2D_MESSAGE";
    }
}
