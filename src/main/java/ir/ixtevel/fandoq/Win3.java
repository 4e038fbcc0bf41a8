package ir.ixtevel.fandoq;

/**
 * Coin shop for the pack FandoqCoinNvio3, 500 coins, with its own listeners.
 */
public class Win3 extends Win {
    static boolean premiumActive;

    {
        sku = "FandoqCoinNvio3";
        coins = 500;
        setupListener = new Win3SetupListener(this);
        inventoryListener = new Win3InventoryListener(this);
        purchaseListener = new Win3PurchaseListener(this);
        consumeListener = new Win3ConsumeListener(this);
        connection = new Win3ServiceConnection(this);
    }
}
