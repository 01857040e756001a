package app.model;

/**
 * One offer of the affiliates service, shown as a slider page or a deals card; url is the page
 * that a tap opens.
 */
public class GroceryOffer {

    public String image, title, offerPrice, txtButton, url, ads, mrp, discount;

    public GroceryOffer(String image, String title, String offerPrice, String txtButton, String url,
                        String ads, String mrp, String discount) {
        this.image = image;
        this.title = title;
        this.offerPrice = offerPrice;
        this.txtButton = txtButton;
        this.url = url;
        this.ads = ads;
        this.mrp = mrp;
        this.discount = discount;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getTxtButton() {
        return txtButton;
    }

    public String getSponser() {
        return ads;
    }

    public String getMRP() {
        return mrp;
    }

    public String getDiscount() {
        return discount;
    }
}
