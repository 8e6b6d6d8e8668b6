// Stand-in launcher, playing the game's part: builds the client and the player, loads one start as
// its loader would, and turns typed lines into key presses, mouse events and ticks.
package launcher;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.Map;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.p3pp3rf1y.sophisticatedcore.common.gui.StorageContainerMenuBase;

import org.lwjgl.glfw.GLFW;

import renvolia.fabric.RenvoLiaMod;
import renvolia.forge.RenvoLiaForge;
import renvolia.neoforge.RenvoLiaNeoForge;

public final class Launcher {
    private static int nextContainerId = 1;
    private static double x, y;

    public static void main(String[] args) throws Exception {
        start(args[0], Path.of(""));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                run(line);
            } catch (RuntimeException e) {
                System.out.println("error: " + line + ": " + e);
            }
        }
    }

    public static void start(String loader, Path gameDir) {
        if (!loader.matches("fabric|forge|neoforge")) throw new IllegalArgumentException(loader);
        FMLPaths.gameDir = gameDir;
        new Minecraft(new LocalPlayer());
        if (loader.equals("fabric")) new RenvoLiaMod().onInitializeClient();
        if (loader.equals("forge")) {
            new RenvoLiaForge();
            EventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            modBus.post(new net.minecraftforge.client.event.RegisterKeyMappingsEvent());
            modBus.post(new FMLClientSetupEvent());
        }
        if (loader.equals("neoforge")) {
            IEventBus modBus = BusBuilder.builder().build();
            new RenvoLiaNeoForge(modBus);
            modBus.post(new RegisterKeyMappingsEvent());
        }
    }

    public static void run(String line) throws InterruptedException {
        String[] w = (line.trim() + " 1 1").split("\\s+");
        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;
        AbstractContainerMenu menu = player.containerMenu;
        Screen screen = mc.screen;
        int button = w[0].equals("click") && w.length > 4 ? Integer.parseInt(w[2]) : 0;
        if (w[0].matches("click|drag")) {
            Slot slot = menu.getSlot(Integer.parseInt(w[1]));
            x = slot.x + 8;
            y = slot.y + 8;
        }
        switch (w[0]) {
            case "set" -> menu.getSlot(Integer.parseInt(w[1])).set(w[2].equals("air") ? ItemStack.EMPTY
                    : new ItemStack(Items.get(w[2]), Integer.parseInt(w[3])));
            case "open" -> {
                player.containerMenu = w[1].equals("inventory") ? player.inventoryMenu : w[1].equals("chest")
                        ? new ChestMenu(nextContainerId++, player.getInventory(), new SimpleContainer(27))
                        : new StorageContainerMenuBase(nextContainerId++, player.getInventory());
                mc.setScreen(new AbstractContainerScreen<>(player.containerMenu));
            }
            case "close" -> {
                player.containerMenu = player.inventoryMenu;
                mc.setScreen(null);
            }
            case "press" -> {
                key(w[1], true);
                key(w[1], false);
            }
            case "hold", "release" -> key(w[1], w[0].equals("hold"));
            case "click" -> {
                // Runs Fabric's allow hook and posts the press on both the NeoForge and Forge game
                // buses, whichever start was loaded, where a real client fires only its own
                // loader's hooks.
                if (ScreenMouseEvents.allowMouseClick(screen).invoker().allowMouseClick(screen, x, y, button)
                        && !cancelled(new ScreenEvent.MouseButtonPressed.Pre().at(screen, x, y, button))) {
                    screen.mouseClicked(x, y, button);
                }
            }
            case "drag" -> {
                if (ScreenMouseEvents.allowMouseDrag(screen).invoker().allowMouseDrag(screen, x, y, 0, 0, 0)) {
                    // Unlike the game, the screen's own mouseDragged is never called and the drag
                    // deltas are always zero.
                    cancelled(new ScreenEvent.MouseDragged.Pre().at(screen, x, y, 0));
                }
            }
            case "up" -> {
                // Unlike the game, the screen's mouseReleased is never called.
                if (!cancelled(new ScreenEvent.MouseButtonReleased.Pre().at(screen, x, y, 0))) {
                    ScreenMouseEvents.afterMouseRelease(screen).invoker().afterMouseRelease(screen, x, y, 0);
                }
            }
            case "tick" -> {
                for (int i = Integer.parseInt(w[1]); i > 0; i--) tick(mc);
            }
            case "sleep" -> Thread.sleep(Long.parseLong(w[1]));
            case "select" -> player.getInventory().setSelectedSlot(Integer.parseInt(w[1]));
            case "use" -> {
                // Eating or mining takes ticks.
                tick(mc);
                player.getInventory().getItem(player.getInventory().getSelectedSlot()).shrink(1);
            }
            case "button" -> screen.renderables.stream().filter(b -> b.getMessage().getString().startsWith(w[1]))
                    .findFirst().orElseThrow().onPress();
            case "show" -> {
                System.out.println("screen: " + (screen == null ? null : screen.getClass().getSimpleName()));
                menu.slots.stream().filter(s -> !s.getItem().isEmpty()).forEach(s -> System.out.println("slot " + s.index + ": " + s.getItem()));
                System.out.println("cursor: " + menu.getCarried() + ", selected: " + player.getInventory().getSelectedSlot() + ", thrown: " + player.thrown);
            }
            default -> {
                if (!w[0].isEmpty()) throw new IllegalArgumentException("unknown command");
            }
        }
    }

    // A letter's GLFW key code is its capital's character code.
    private static void key(String name, boolean down) {
        int key = Map.of("lalt", GLFW.GLFW_KEY_LEFT_ALT, "capslock", GLFW.GLFW_KEY_CAPS_LOCK, "shift", GLFW.GLFW_KEY_LEFT_SHIFT)
                .getOrDefault(name, (int) name.toUpperCase().charAt(0));
        if (down) GLFW.KEYS_DOWN.add(key);
        else GLFW.KEYS_DOWN.remove(key);
        KeyMapping.set(key, down);
    }

    /** Posts a mouse event on the NeoForge and the Forge game bus, as each loader's hook does. */
    private static boolean cancelled(ScreenEvent event) {
        return ((ICancellableEvent) NeoForge.EVENT_BUS.post(event)).isCanceled()
                || ((ICancellableEvent) MinecraftForge.EVENT_BUS.post(event)).isCanceled();
    }

    /**
     * Posts every loader's client-tick events on each tick, where a real client posts only its own
     * loader's.
     */
    private static void tick(Minecraft mc) {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(mc);
    }
}
