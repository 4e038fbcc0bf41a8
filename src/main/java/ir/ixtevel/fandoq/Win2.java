package ir.ixtevel.fandoq;

/**
 * Coin shop for the pack FandoqCoinNvio2, 200 coins, with its own listeners.
 */
public class Win2 extends Win {
    static boolean premiumActive;

    {
        sku = "FandoqCoinNvio2";
        coins = 200;
        setupListener = new Win2SetupListener(this);
        inventoryListener = new Win2InventoryListener(this);
        purchaseListener = new Win2PurchaseListener(this);
        consumeListener = new Win2ConsumeListener(this);
        connection = new Win2ServiceConnection(this);
    }
}
