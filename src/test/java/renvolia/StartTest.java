/*
 * The start is launched at most once per JVM and per class. Each test then gets a fresh client and
 * player, an empty lock set and one tick. The @TempDir folder is static, so a class's tests share
 * one config file.
 */
package renvolia;

import java.nio.file.Path;
import java.util.stream.Collectors;

import launcher.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import renvolia.mc.LockManager;

/**
 * Loads the start the class is named for (a JVM each), then gives each test a new player and a tick.
 */
abstract class StartTest {
    @TempDir
    static Path gameDir;

    @BeforeEach
    void newPlayer() throws InterruptedException {
        // The start comes from the class name: FabricTest gives fabric, NeoForgeTest gives
        // neoforge.
        if (Minecraft.getInstance() == null) Launcher.start(getClass().getSimpleName().replace("Test", "").toLowerCase(), gameDir);
        new Minecraft(new LocalPlayer());
        // The lock set is static and would otherwise carry over between tests.
        LockManager.getPlayerLockedSlots().clear();
        run("tick");
    }

    static void run(String... lines) throws InterruptedException {
        for (String line : lines) Launcher.run(line);
    }

    static String slots() {
        // Lists the open menu's non-empty slots as index:stack, the form the tests assert against.
        return Minecraft.getInstance().player.containerMenu.slots.stream().filter(s -> !s.getItem().isEmpty())
                .map(s -> s.index + ":" + s.getItem()).collect(Collectors.joining(", "));
    }
}
