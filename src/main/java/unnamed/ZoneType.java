/*
 * Four zone kinds, each with a key, a formatted display name and an RGBA colour; channels are
 * divided by 255, so 155 becomes about 0.608, and alpha is fixed at 1.
 */
package unnamed;

public enum ZoneType {

    POLICE("police", "§9Polizei", 0, 0, 255),EVENT("event", "§eEvent", 255, 255, 0),RADIO_PANIC_BUTTON("panic","§cPanik", 255,0,0),SEUCHE("seuche", "§aSeuche",0,155,0);

    public final String key;
    public final String displayName;
    public final float[] color;

    private ZoneType(String key, String displayName,int r, int g, int b){
        this.key = key;
        this.displayName = displayName;
        this.color = new float[]{
            (float)r / 255,(float)g / 255,(float)b / 255,1.0f
        };
    }
}
