package app.model;

/**
 * A general offer in the Deals list: the same eight values as GroceryOffer.
 */
public class DealItem extends GroceryOffer {

    public DealItem(String image, String title, String offerPrice, String txtButton, String url,
                    String ads, String mrp, String discount) {
        super(image, title, offerPrice, txtButton, url, ads, mrp, discount);
    }
}
