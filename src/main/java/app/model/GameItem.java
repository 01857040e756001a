/*
 * Holds one game's link, display name, image URL and numeric id as public fields that the
 * constructor sets.
 */
package app.model;

public class GameItem {

    public String link, name, imageUrl;
    public int gameId;

    public GameItem(String link, String name, String imageUrl, int gameId){

        this.link = link;
        this.name = name;
        this.imageUrl = imageUrl;
        this.gameId = gameId;
    }

}
